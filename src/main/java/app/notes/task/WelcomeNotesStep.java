package app.notes.task;

import android.content.ContentResolver;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.DisplayMetrics;

import com.soha.notes.notebook.R;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import kotlin.collections.CollectionsKt;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import item.ItemType;
import model.NoteItem;
import app.ui.ContextUtilsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Seeds two welcome notes. In accept, action 1 builds and stores both notes, and any other action
 * writes to the first-time flag. test ignores action.
 */
public final class WelcomeNotesStep implements Predicate, Consumer {

    public final int action;

    public final SplashStartupTask task;

    public WelcomeNotesStep(SplashStartupTask task, int action) {
        this.action = action;
        this.task = task;
    }

    @Override // Consumer
    public final void accept(Object obj) throws IOException {
        switch (this.action) {
            case 1:
                {
                    SplashStartupTask splashStartupTask = this.task;
                    Long l = (Long) obj;
                    Intrinsics.checkNotNullParameter(splashStartupTask, "this$0");
                    // First note order is heading, text, sub-heading, text, then image. The array
                    // length 5 must match the five slots filled below.
                    NoteItem[] noteItemArr = new NoteItem[5];
                    NoteItem noteItem = new NoteItem();
                    ItemType itemType2 = ItemType.HEADING;
                    noteItem.type = itemType2;
                    String string = splashStartupTask.activity.getString(R.string.welcome_first_time);
                    Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.string.welcome_first_time)");
                    noteItem.content = string;
                    noteItemArr[0] = noteItem;
                    NoteItem noteItem2 = new NoteItem();
                    ItemType itemType3 = ItemType.TEXT;
                    noteItem2.type = itemType3;
                    String string2 = splashStartupTask.activity.getString(R.string.welcome_first_time_1);
                    Intrinsics.checkNotNullExpressionValue(string2, "activity.getString(R.string.welcome_first_time_1)");
                    noteItem2.content = string2;
                    noteItemArr[1] = noteItem2;
                    NoteItem noteItem3 = new NoteItem();
                    noteItem3.type = ItemType.HEADING_1;
                    String string3 = splashStartupTask.activity.getString(R.string.welcome_first_time_2);
                    Intrinsics.checkNotNullExpressionValue(string3, "activity.getString(R.string.welcome_first_time_2)");
                    noteItem3.content = string3;
                    noteItemArr[2] = noteItem3;
                    NoteItem noteItem4 = new NoteItem();
                    noteItem4.type = itemType3;
                    String string4 = splashStartupTask.activity.getString(R.string.welcome_first_time_3);
                    Intrinsics.checkNotNullExpressionValue(string4, "activity.getString(R.string.welcome_first_time_3)");
                    noteItem4.content = string4;
                    noteItemArr[3] = noteItem4;
                    NoteItem noteItem5 = new NoteItem();
                    ItemType itemType4 = ItemType.IMAGE;
                    noteItem5.type = itemType4;
                    // content and imagePath both hold the bare file name. ContextUtilsKt.getFile
                    // resolves that name to the file opened below.
                    noteItem5.content = "image_note_1.webp";
                    noteItem5.imagePath = "image_note_1.webp";
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A bounds-only decode fills outWidth and outHeight without allocating pixels.
                    options.inJustDecodeBounds = true;
                    ContentResolver contentResolver = splashStartupTask.activity.getContentResolver();
                    Uri uri = Uri.fromFile(ContextUtilsKt.getFile(splashStartupTask.activity, "image_note_1.webp"));
                    Intrinsics.checkNotNullExpressionValue(uri, "fromFile(this)");
                    // openInputStream throws FileNotFoundException when the image file is absent,
                    // which is why accept declares IOException; the stream is closed after use.
                    try (InputStream stream = contentResolver.openInputStream(uri)) {
                        BitmapFactory.decodeStream(stream, null, options);
                    }
                    // This is the width-to-height ratio; an 800x600 image gives about 1.333.
                    float f = ((float) options.outWidth) / options.outHeight;
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    // Example with widthPixels 1080, _10sdp of 30 px and ratio 1.333: (540 - 60) /
                    // 1.333 = 360 px. The int cast truncates any fraction.
                    splashStartupTask.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    // image height keeps the aspect ratio at half the screen width minus margins
                    noteItem5.imageHeight = (int) Float.valueOf((((float) displayMetrics.widthPixels) / 2.0f
                            - ContextUtilsKt.getDimension(splashStartupTask.activity, R.dimen._10sdp) * 2.0f) / f).floatValue();
                    noteItemArr[4] = noteItem5;
                    List firstItems = CollectionsKt.listOf(noteItemArr);
                    // The second note repeats the same five-item layout, using the second_time
                    // strings and image_note_2.webp.
                    NoteItem[] noteItemArr2 = new NoteItem[5];
                    NoteItem noteItem6 = new NoteItem();
                    noteItem6.type = itemType2;
                    String string5 = splashStartupTask.activity.getString(R.string.welcome_second_time);
                    Intrinsics.checkNotNullExpressionValue(string5, "activity.getString(R.string.welcome_second_time)");
                    noteItem6.content = string5;
                    noteItemArr2[0] = noteItem6;
                    NoteItem noteItem7 = new NoteItem();
                    noteItem7.type = itemType3;
                    String string6 = splashStartupTask.activity.getString(R.string.welcome_second_time_1);
                    Intrinsics.checkNotNullExpressionValue(string6, "activity.getString(R.string.welcome_second_time_1)");
                    noteItem7.content = string6;
                    noteItemArr2[1] = noteItem7;
                    NoteItem noteItem8 = new NoteItem();
                    noteItem8.type = ItemType.HEADING_1;
                    String string7 = splashStartupTask.activity.getString(R.string.welcome_second_time_2);
                    Intrinsics.checkNotNullExpressionValue(string7, "activity.getString(R.string.welcome_second_time_2)");
                    noteItem8.content = string7;
                    noteItemArr2[2] = noteItem8;
                    NoteItem noteItem9 = new NoteItem();
                    noteItem9.type = itemType3;
                    String string8 = splashStartupTask.activity.getString(R.string.welcome_second_time_3);
                    Intrinsics.checkNotNullExpressionValue(string8, "activity.getString(R.string.welcome_second_time_3)");
                    noteItem9.content = string8;
                    noteItemArr2[3] = noteItem9;
                    NoteItem noteItem10 = new NoteItem();
                    noteItem10.type = itemType4;
                    noteItem10.content = "image_note_2.webp";
                    noteItem10.imagePath = "image_note_2.webp";
                    BitmapFactory.Options options2 = new BitmapFactory.Options();
                    options2.inJustDecodeBounds = true;
                    ContentResolver contentResolver2 = splashStartupTask.activity.getContentResolver();
                    Uri uri2 = Uri.fromFile(ContextUtilsKt.getFile(splashStartupTask.activity, "image_note_2.webp"));
                    Intrinsics.checkNotNullExpressionValue(uri2, "fromFile(this)");
                    try (InputStream stream = contentResolver2.openInputStream(uri2)) {
                        BitmapFactory.decodeStream(stream, null, options2);
                    }
                    float f2 = ((float) options2.outWidth) / options2.outHeight;
                    DisplayMetrics displayMetrics2 = new DisplayMetrics();
                    splashStartupTask.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics2);
                    // This is the same height formula as the first image, with this image's own
                    // ratio.
                    noteItem10.imageHeight = (int) Float.valueOf((displayMetrics2.widthPixels / 2.0f
                            - ContextUtilsKt.getDimension(splashStartupTask.activity, R.dimen._10sdp) * 2.0f) / f2).floatValue();
                    noteItemArr2[4] = noteItem10;
                    List secondItems = CollectionsKt.listOf(noteItemArr2);
                    // The second note is stored before the first. Both calls pass false and -1L
                    // and differ only in colour, pink then yellow.
                    splashStartupTask.noteRepo.addNote(secondItems, false,
                            ContextUtilsKt.getColorRes(splashStartupTask.activity, R.color.pink), -1L);
                    splashStartupTask.noteRepo.addNote(firstItems, false,
                            ContextUtilsKt.getColorRes(splashStartupTask.activity, R.color.yellow), -1L);
                    return;
                }
            default:
                {
                    SplashStartupTask splashStartupTask2 = this.task;
                    Long l2 = (Long) obj;
                    Intrinsics.checkNotNullParameter(splashStartupTask2, "this$0");
                    // Hands FALSE to the isFirstTime preference, the same value that test returns.
                    com.f2prateek.rx.preferences2.Preference<Boolean> isFirstTime = splashStartupTask2.prefs.isFirstTime;
                    isFirstTime.set(Boolean.FALSE);
                    return;
                }
        }
    }

    @Override // Predicate
    public final boolean test(Object obj) {
        // Passes only while the stored isFirstTime preference is true. The Long argument is
        // null-checked but otherwise unused.
        SplashStartupTask splashStartupTask = this.task;
        Long l = (Long) obj;
        Intrinsics.checkNotNullParameter(splashStartupTask, "this$0");
        Intrinsics.checkNotNullParameter(l, "it");
        Object value = splashStartupTask.prefs.isFirstTime.get();
        Intrinsics.checkNotNullExpressionValue(value, "prefs.isFirstTime.get()");
        return (Boolean) value;
    }
}
