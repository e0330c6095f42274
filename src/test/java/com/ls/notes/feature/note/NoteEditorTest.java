package com.ls.notes.feature.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.koin.java.KoinJavaComponent.get;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.ls.notes.feature.crop.CropImageActivity;
import com.soha.notes.notebook.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import app.notes.dao.NoteDao;
import app.prefs.AppPreferences;
import app.touch.TouchHelperCallback;
import dialog.ColorPickerSheet;
import item.ItemType;
import model.Note;
import model.NoteItem;
import note.ui.NotePresenter;
import repository.NoteRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The note editor as the app opens it: NoteActivity with or without NOTE_ID_EXTRA. */
@RunWith(RobolectricTestRunner.class)
public class NoteEditorTest {
    /**
     * A single worker thread runs database work one call at a time, and the thread is shut down
     * after each test.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private ActivityController<NoteActivity> controller;
    private NoteActivity activity;

    @After
    public void stopWorker() {
        worker.shutdownNow();
    }

    /** As the app's own tasks do, the database work runs on a background thread. */
    private <T> T offMain(Callable<T> work) throws Exception {
        return worker.submit(work).get();
    }

    private long addNote(NoteItem... items) throws Exception {
        NoteRepository repository = get(NoteRepository.class);
        return offMain(() -> repository.addNote(List.of(items), false, 0, -1L));
    }

    private static NoteItem item(ItemType type, String content) {
        NoteItem item = new NoteItem(type);
        item.content = content;
        return item;
    }

    /**
     * A null id sends no extra, so the editor opens a new note.
     */
    private void open(Long noteId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoteActivity.class);
        if (noteId != null) {
            intent.putExtra("NOTE_ID_EXTRA", noteId.longValue());
        }
        controller = Robolectric.buildActivity(NoteActivity.class, intent).setup();
        activity = controller.get();
        settle();
    }

    /** Runs what the main thread has queued and lays the block list out. */
    private void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // The tall 4000 px layout gives every block of these short notes a holder. A block not
        // laid out has no holder, and row() then throws.
        layOut(activity.findViewById(R.id.recyclerFormat));
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    /** The row of the block at that adapter position (position 0 is the list's header). */
    private View row(int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerFormat);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private EditText text(int position) {
        return row(position).findViewById(R.id.formatText);
    }

    private NotePresenter presenter() {
        return (NotePresenter) activity.viewModel.getValue();
    }

    /** Polls the Notes table until it satisfies done (the save runs on a worker thread). */
    private List<Note> awaitNotes(Predicate<List<Note>> done) throws Exception {
        NoteDao dao = get(NoteDao.class);
        List<Note> notes;
        // Each pass, up to 10 s in all, runs the main thread and then reads the table on the
        // worker.
        long end = System.currentTimeMillis() + 10_000;
        do {
            settle();
            notes = offMain(dao::getAllNotes);
        } while (!done.test(notes) && System.currentTimeMillis() < end);
        assertTrue("notes now: " + notes.size(), done.test(notes));
        return notes;
    }

    private Note awaitOnlyNote(Predicate<Note> done) throws Exception {
        return awaitNotes(notes -> notes.size() == 1 && done.test(notes.get(0))).get(0);
    }

    private static String contents(Note note) {
        // For example, "HEADING:Shopping,TEXT:milk".
        return note.getItems().stream().map(item -> item.type + ":" + item.content).collect(Collectors.joining(","));
    }

    /** The view of the sheet the editor showed last. */
    private View lastSheet() {
        List<Fragment> shown = activity.getSupportFragmentManager().getFragments();
        // Throws when no fragment is shown.
        return shown.get(shown.size() - 1).getView();
    }

    @Test
    public void aReminderPickedInTheDialogIsSavedWithTheNoteAndScheduled() throws Exception {
        // Sets the Robolectric clock to wall time, so the picker's "now" and
        // Calendar.getInstance() agree.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        long id = addNote(item(ItemType.TEXT, "call the bank"));
        open(id);
        activity.findViewById(R.id.notification).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.date).performClick();
        settle();
        View dates = lastSheet();
        CalendarView calendar = dates.findViewById(R.id.calendarView);
        // "next" moves the calendar to the following month, where the day tagged 15 is picked.
        calendar.findViewWithTag("next").performClick();
        calendar.findViewWithTag(15).performClick();
        dates.findViewById(R.id.okay).performClick();
        settle();
        dialog.findViewById(R.id.time).performClick();
        settle();
        View times = lastSheet();
        ((NumberPicker) times.findViewById(R.id.hoursPicker)).setValue(9);
        ((NumberPicker) times.findViewById(R.id.minutesPicker)).setValue(30);
        times.findViewById(R.id.okay).performClick();
        dialog.findViewById(R.id.save).performClick();
        controller.pause();

        Calendar expected = Calendar.getInstance();
        // Pinning the day to 1 keeps the month step from starting past a month's end. For example,
        // 31 Jan gives 1 Jan, then 1 Feb, then 15 Feb 09:30.
        expected.set(Calendar.DAY_OF_MONTH, 1);
        expected.add(Calendar.MONTH, 1);
        expected.set(Calendar.DAY_OF_MONTH, 15);
        expected.set(Calendar.HOUR_OF_DAY, 9);
        expected.set(Calendar.MINUTE, 30);
        // Seconds and milliseconds of now stay in expected, so only whole minutes are compared:
        // 09:30:42 and 09:30:00 share a minute.
        long at = expected.getTimeInMillis() / 60_000;
        Note note = awaitOnlyNote(n -> n.reminderTime / 60_000 == at);
        AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        long end = System.currentTimeMillis() + 5000;
        while (shadowOf(alarms).peekNextScheduledAlarm() == null && System.currentTimeMillis() < end) {
            settle();
        }
        // The alarm must fire at exactly the saved reminder time.
        assertEquals(note.reminderTime, shadowOf(alarms).peekNextScheduledAlarm().getTriggerAtMs());
    }

    @Test
    public void aNewNoteIsSavedOnPauseAsOneRowThatLaterPausesUpdate() throws Exception {
        open(null);
        // A new note starts with placeholder blocks: a heading at position 1 and text at position
        // 2.
        assertTrue(activity.getFormatAdapter().isPlaceholder);
        text(1).setText("Shopping");
        text(2).setText("milk");
        controller.pause();
        Note saved = awaitOnlyNote(note -> contents(note).equals("HEADING:Shopping,TEXT:milk"));

        long end = System.currentTimeMillis() + 5_000;
        // The second pause must update this row. That is checked only once the presenter holds the
        // saved id.
        while (presenter().noteId != saved.id && System.currentTimeMillis() < end) {
            settle();
        }
        assertEquals(saved.id, presenter().noteId);
        controller.resume();
        settle();
        text(2).setText("milk and eggs");
        controller.pause();
        Note updated = awaitOnlyNote(note -> contents(note).equals("HEADING:Shopping,TEXT:milk and eggs"));
        // Same id and still one row: the second save updated the note instead of adding one.
        assertEquals(saved.id, updated.id);
    }

    @Test
    public void anOpenedNoteShowsItsBlocksAndStateAndSavesEditsToItsRow() throws Exception {
        NoteRepository repository = get(NoteRepository.class);
        long id = offMain(() -> repository.addNote(
                List.of(item(ItemType.HEADING, "Trip"), item(ItemType.CODE, "ls -l")), true, 0xFF00FF00, -1L));
        open(id);
        assertEquals(2, activity.getFormatAdapter().items.size());
        assertEquals("Trip", text(1).getText().toString());
        assertEquals("ls -l", text(2).getText().toString());
        assertTrue(presenter().state.getValue().isPin);
        assertEquals(0xFF00FF00, presenter().state.getValue().colorTheme);

        text(1).setText("Trip to Rome");
        controller.pause();
        Note saved = awaitOnlyNote(note -> contents(note).startsWith("HEADING:Trip to Rome"));
        assertEquals(id, saved.id);
        assertTrue(saved.isPin);
        assertEquals(0xFF00FF00, saved.theme);
    }

    @Test
    public void eachBlockAddedFromTheOptionBarIsSavedWithItsType() throws Exception {
        open(null);
        RecyclerView options = activity.findViewById(R.id.recyclerOption);
        // Each of the first eight options adds one block after the two placeholders. That makes 10
        // blocks, and 11 with the header.
        for (int i = 0; i < 8; i++) {
            layOut(options);
            options.findViewHolderForAdapterPosition(i).itemView.performClick();
            settle();
        }
        assertEquals(11, activity.getFormatAdapter().getItemCount());
        controller.pause();
        Note saved = awaitOnlyNote(note -> note.getItems().size() == 10);
        assertEquals("HEADING,TEXT,HEADING,HEADING_1,TEXT,CHECKBOX,QUOTE,CODE,IMAGE,SEPARATOR",
                saved.getItems().stream().map(item -> item.type.name()).collect(Collectors.joining(",")));
    }

    @Test
    public void tickingAChecklistItemStrikesItThroughAndSavesIt() throws Exception {
        AppPreferences prefs = get(AppPreferences.class);
        prefs.isStrikethroughCheckbox.set(true);
        open(addNote(item(ItemType.CHECKBOX, "milk")));

        ImageView checkbox = row(1).findViewById(R.id.checkbox);
        checkbox.performClick();
        // A ticked box is tinted with the theme colour.
        assertEquals(prefs.themeColor.get().intValue(), checkbox.getImageTintList().getDefaultColor());
        assertTrue((text(1).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        controller.pause();
        awaitOnlyNote(note -> note.getItems().get(0).isChecked);
    }

    @Test
    public void aDraggedBlockKeepsItsNewPlaceWhenSaved() throws Exception {
        long id = addNote(item(ItemType.TEXT, "one"), item(ItemType.TEXT, "two"), item(ItemType.TEXT, "three"));
        open(id);
        RecyclerView list = activity.findViewById(R.id.recyclerFormat);
        TouchHelperCallback callback = (TouchHelperCallback) activity.formatCallback.getValue();
        // Moving position 1 to 3 turns one, two, three into two, three, one.
        callback.onMove(list, list.findViewHolderForAdapterPosition(1), list.findViewHolderForAdapterPosition(3));
        controller.pause();
        awaitOnlyNote(note -> contents(note).equals("TEXT:two,TEXT:three,TEXT:one"));
    }

    @Test
    public void thePickedColourAndThePinAreSavedWithTheNote() throws Exception {
        open(null);
        activity.findViewById(R.id.pin).performClick();
        activity.findViewById(R.id.color).performClick();
        settle();
        ColorPickerSheet sheet = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ColorPickerSheet) {
                sheet = (ColorPickerSheet) fragment;
            }
        }
        RecyclerView colors = sheet.getView().findViewById(R.id.recyclerColor);
        layOut(colors);
        colors.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle();
        int pink = ContextCompat.getColor(activity, R.color.pink);
        assertEquals(pink, ((ImageView) activity.findViewById(R.id.colorTheme)).getImageTintList().getDefaultColor());
        // Picking a colour also dismisses the sheet.
        assertFalse(sheet.isAdded());

        controller.pause();
        Note saved = awaitOnlyNote(note -> note.theme == pink);
        assertTrue(saved.isPin);
    }

    /**
     * Native graphics make the PNG written below a real image whose height can be read back.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anImageFromTheCropScreenFillsTheBlockIsSavedAndOpensFullScreen() throws Exception {
        open(addNote(new NoteItem(ItemType.IMAGE)));

        // The gallery button asks for storage first (code 4); once granted the picker opens.
        row(1).findViewById(R.id.gallery).performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(4, shadow.getLastRequestedPermission().requestCode);
        // The grant is made and the result is delivered by hand; only then does the picker open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        activity.onRequestPermissionsResult(4, new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());

        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/picked/1")));
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The picked URI reaches the crop screen as a string extra.
        assertEquals("content://media/picked/1", crop.intent.getStringExtra("IMAGE_URI_EXTRA"));

        File file = new File(activity.getCacheDir(), "cropped.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri cropped = Uri.fromFile(file);
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent().setData(cropped));
        // Item 0 is the block shown at adapter position 1.
        NoteItem block = activity.getFormatAdapter().items.get(0);
        assertEquals(cropped.toString(), block.imagePath);
        assertTrue(block.imageHeight > 0);

        controller.pause();
        awaitOnlyNote(note -> cropped.toString().equals(note.getItems().get(0).imagePath)
                && note.getItems().get(0).imageHeight == block.imageHeight);

        // With an image set, the button row is no longer visible, and tapping the image opens the
        // crop screen in preview mode.
        row(1).findViewById(R.id.formatImage).performClick();
        Intent preview = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CropImageActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(preview.getBooleanExtra("IS_PREVIEW", false));
        assertEquals(cropped.toString(), preview.getStringExtra("IMAGE_URI_EXTRA"));
        assertNotEquals(View.VISIBLE, row(1).findViewById(R.id.imageButtons).getVisibility());
    }
}
