/*
 * Provides the stages of SplashStartupTask's first-launch flow. test passes the item only while
 * prefs.isFirstTime is true, accept with action 1 builds and saves two welcome notes, and accept
 * with any other action sets the flag to false. Each note holds a heading, a text paragraph, a
 * sub-heading, a body paragraph and an image whose display height comes from the image file's
 * bounds and the screen width. Because the flag is cleared in a later stage, an exception while
 * building or saving the notes leaves it true.
 */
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

public final class WelcomeNotesStep implements Predicate, Consumer {

    /**
     * SplashStartupTask passes 0 for the filter, 1 for the notes stage and 2 for the flag stage;
     * accept treats every value other than 1 like 2.
     */
    public final int action;

    /**
     * Its activity supplies strings, image files and screen size, its prefs hold the first-time
     * flag and its noteRepo stores the notes.
     */
    public final SplashStartupTask task;

    public WelcomeNotesStep(SplashStartupTask task, int action) {
        this.action = action;
        this.task = task;
    }

    @Override // Consumer
    public final void accept(Object value) throws IOException {
        switch (this.action) {
            case 1:
                {
                    SplashStartupTask splashStartupTask = this.task;
                    Intrinsics.checkNotNullParameter(splashStartupTask, "this$0");
                    // Slots follow display order, and CollectionsKt.listOf keeps that order in the
                    // note.
                    NoteItem[] firstNoteItems = new NoteItem[5];
                    NoteItem firstHeading = new NoteItem();
                    ItemType headingType = ItemType.HEADING;
                    firstHeading.type = headingType;
                    // Each string is read from the activity's resources when the notes are built,
                    // so the note text follows the current locale.
                    String firstHeadingText = splashStartupTask.activity.getString(R.string.welcome_first_time);
                    Intrinsics.checkNotNullExpressionValue(firstHeadingText, "activity.getString(R.string.welcome_first_time)");
                    firstHeading.content = firstHeadingText;
                    firstNoteItems[0] = firstHeading;
                    NoteItem firstIntro = new NoteItem();
                    ItemType textType = ItemType.TEXT;
                    firstIntro.type = textType;
                    String firstIntroText = splashStartupTask.activity.getString(R.string.welcome_first_time_1);
                    Intrinsics.checkNotNullExpressionValue(firstIntroText, "activity.getString(R.string.welcome_first_time_1)");
                    firstIntro.content = firstIntroText;
                    firstNoteItems[1] = firstIntro;
                    NoteItem firstSubHeading = new NoteItem();
                    // HEADING_1 marks the sub-heading at index 2, distinct from the HEADING at
                    // index 0.
                    firstSubHeading.type = ItemType.HEADING_1;
                    String firstSubHeadingText = splashStartupTask.activity.getString(R.string.welcome_first_time_2);
                    Intrinsics.checkNotNullExpressionValue(firstSubHeadingText, "activity.getString(R.string.welcome_first_time_2)");
                    firstSubHeading.content = firstSubHeadingText;
                    firstNoteItems[2] = firstSubHeading;
                    NoteItem firstBody = new NoteItem();
                    firstBody.type = textType;
                    String firstBodyText = splashStartupTask.activity.getString(R.string.welcome_first_time_3);
                    Intrinsics.checkNotNullExpressionValue(firstBodyText, "activity.getString(R.string.welcome_first_time_3)");
                    firstBody.content = firstBodyText;
                    firstNoteItems[3] = firstBody;
                    NoteItem firstImage = new NoteItem();
                    ItemType imageType = ItemType.IMAGE;
                    firstImage.type = imageType;
                    // The file name is stored both as content and as imagePath, and it is also
                    // used below to locate the file whose size is measured.
                    firstImage.content = "image_note_1.webp";
                    firstImage.imagePath = "image_note_1.webp";
                    BitmapFactory.Options firstBounds = new BitmapFactory.Options();
                    // With inJustDecodeBounds set, decodeStream fills only outWidth and outHeight
                    // and allocates no bitmap.
                    firstBounds.inJustDecodeBounds = true;
                    ContentResolver firstResolver = splashStartupTask.activity.getContentResolver();
                    // getFile resolves the name through ContextUtilsKt, and Uri.fromFile turns it
                    // into a file Uri that the content resolver can open.
                    Uri firstUri = Uri.fromFile(ContextUtilsKt.getFile(splashStartupTask.activity, "image_note_1.webp"));
                    Intrinsics.checkNotNullExpressionValue(firstUri, "fromFile(this)");
                    // openInputStream throws FileNotFoundException when the image file is absent,
                    // which is why accept declares IOException; the stream is closed after use.
                    try (InputStream stream = firstResolver.openInputStream(firstUri)) {
                        BitmapFactory.decodeStream(stream, null, firstBounds);
                    }
                    // Width over height: an 800 by 600 image gives about 1.333. On a 1080 pixel
                    // wide screen with _10sdp at 30 pixels, the height below is (540 - 60) / 1.333
                    // = 360, and the int cast drops any fraction.
                    float firstRatio = ((float) firstBounds.outWidth) / firstBounds.outHeight;
                    DisplayMetrics firstMetrics = new DisplayMetrics();
                    // Metrics are read from the activity's default display, so the height follows
                    // the current screen width.
                    splashStartupTask.activity.getWindowManager().getDefaultDisplay().getMetrics(firstMetrics);
                    // image height keeps the aspect ratio at half the screen width minus margins
                    firstImage.imageHeight = (int) Float.valueOf((firstMetrics.widthPixels / 2.0f
                            - ContextUtilsKt.getDimension(splashStartupTask.activity, R.dimen._10sdp) * 2.0f) / firstRatio).floatValue();
                    firstNoteItems[4] = firstImage;
                    // firstItems is held until after the second note is built, so it is saved
                    // last.
                    List firstItems = CollectionsKt.listOf(firstNoteItems);
                    // The second note repeats the five-item layout with the welcome_second_time
                    // strings and image_note_2.webp.
                    NoteItem[] secondNoteItems = new NoteItem[5];
                    NoteItem secondHeading = new NoteItem();
                    secondHeading.type = headingType;
                    String secondHeadingText = splashStartupTask.activity.getString(R.string.welcome_second_time);
                    Intrinsics.checkNotNullExpressionValue(secondHeadingText, "activity.getString(R.string.welcome_second_time)");
                    secondHeading.content = secondHeadingText;
                    secondNoteItems[0] = secondHeading;
                    NoteItem secondIntro = new NoteItem();
                    secondIntro.type = textType;
                    String secondIntroText = splashStartupTask.activity.getString(R.string.welcome_second_time_1);
                    Intrinsics.checkNotNullExpressionValue(secondIntroText, "activity.getString(R.string.welcome_second_time_1)");
                    secondIntro.content = secondIntroText;
                    secondNoteItems[1] = secondIntro;
                    NoteItem secondSubHeading = new NoteItem();
                    secondSubHeading.type = ItemType.HEADING_1;
                    String secondSubHeadingText = splashStartupTask.activity.getString(R.string.welcome_second_time_2);
                    Intrinsics.checkNotNullExpressionValue(secondSubHeadingText, "activity.getString(R.string.welcome_second_time_2)");
                    secondSubHeading.content = secondSubHeadingText;
                    secondNoteItems[2] = secondSubHeading;
                    NoteItem secondBody = new NoteItem();
                    secondBody.type = textType;
                    String secondBodyText = splashStartupTask.activity.getString(R.string.welcome_second_time_3);
                    Intrinsics.checkNotNullExpressionValue(secondBodyText, "activity.getString(R.string.welcome_second_time_3)");
                    secondBody.content = secondBodyText;
                    secondNoteItems[3] = secondBody;
                    NoteItem secondImage = new NoteItem();
                    secondImage.type = imageType;
                    secondImage.content = "image_note_2.webp";
                    secondImage.imagePath = "image_note_2.webp";
                    BitmapFactory.Options secondBounds = new BitmapFactory.Options();
                    secondBounds.inJustDecodeBounds = true;
                    ContentResolver secondResolver = splashStartupTask.activity.getContentResolver();
                    Uri secondUri = Uri.fromFile(ContextUtilsKt.getFile(splashStartupTask.activity, "image_note_2.webp"));
                    Intrinsics.checkNotNullExpressionValue(secondUri, "fromFile(this)");
                    // A missing image_note_2.webp makes openInputStream throw, and because no note
                    // is saved until both images are measured, neither note is added then.
                    try (InputStream stream = secondResolver.openInputStream(secondUri)) {
                        BitmapFactory.decodeStream(stream, null, secondBounds);
                    }
                    // Same ratio and height formula as the first image, measured on
                    // image_note_2.webp's own bounds.
                    float secondRatio = ((float) secondBounds.outWidth) / secondBounds.outHeight;
                    DisplayMetrics secondMetrics = new DisplayMetrics();
                    splashStartupTask.activity.getWindowManager().getDefaultDisplay().getMetrics(secondMetrics);
                    secondImage.imageHeight = (int) Float.valueOf((secondMetrics.widthPixels / 2.0f
                            - ContextUtilsKt.getDimension(splashStartupTask.activity, R.dimen._10sdp) * 2.0f) / secondRatio).floatValue();
                    secondNoteItems[4] = secondImage;
                    List secondItems = CollectionsKt.listOf(secondNoteItems);
                    // The second note is saved before the first, pink and yellow respectively,
                    // both with false and -1L passed unchanged.
                    splashStartupTask.noteRepo.addNote(secondItems, false,
                            ContextUtilsKt.getColorRes(splashStartupTask.activity, R.color.pink), -1L);
                    splashStartupTask.noteRepo.addNote(firstItems, false,
                            ContextUtilsKt.getColorRes(splashStartupTask.activity, R.color.yellow), -1L);
                    return;
                }
            default:
                {
                    SplashStartupTask splashStartupTask = this.task;
                    Intrinsics.checkNotNullParameter(splashStartupTask, "this$0");
                    // Reached only when the notes stage finished without throwing; once the flag
                    // is stored false, test drops the item on later runs and the notes are not
                    // added again.
                    splashStartupTask.prefs.isFirstTime.set(Boolean.FALSE);
                    return;
                }
        }
    }

    @Override // Predicate
    public final boolean test(Object value) {
        SplashStartupTask splashStartupTask = this.task;
        // The timestamp from SplashStartupTask is only null-checked; the decision rests on the
        // preference alone.
        Long it = (Long) value;
        Intrinsics.checkNotNullParameter(splashStartupTask, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        Object isFirstTime = splashStartupTask.prefs.isFirstTime.get();
        Intrinsics.checkNotNullExpressionValue(isFirstTime, "prefs.isFirstTime.get()");
        // Unboxing the stored Boolean gives the filter result, so no later stage sees the item
        // unless the flag is true.
        return (Boolean) isFirstTime;
    }
}
