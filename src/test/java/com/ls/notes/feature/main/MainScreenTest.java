package com.ls.notes.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.koin.java.KoinJavaComponent.get;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ls.notes.common.ConfigApp;
import com.ls.notes.common.widget.LsMenuView;
import com.ls.notes.feature.apps.AppsActivity;
import com.ls.notes.feature.backup.BackupActivity;
import com.ls.notes.feature.note.NoteActivity;
import com.ls.notes.feature.search.SearchActivity;
import com.ls.notes.feature.setting.SettingActivity;
import com.soha.notes.notebook.R;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import app.notes.dao.NoteDao;
import app.prefs.AppPreferences;
import item.ItemType;
import model.NoteItem;
import repository.NoteRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The main screen as the app starts it: the grid, opening notes, the menu, selection and dialogs. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * A single worker thread runs the repository writes one at a time, in the order they are
     * submitted. The thread is shut down after each test so it does not outlive the test.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @After
    public void stopWorker() {
        worker.shutdownNow();
    }

    /** The note list and the menu's delays run on other threads: runs the main looper until done. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The loop waits at most 150 × 20 ms, about 3 s, before the final assert fails.
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            // The main looper runs queued work only when the test idles it. Without this, the list
            // would never see the new notes.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Writes go through the app's repository on a worker thread, as the editor's tasks do. */
    private <T> T offMain(Callable<T> work) throws Exception {
        // get() blocks until the work finishes. A failure inside the work comes back wrapped in an
        // ExecutionException.
        return worker.submit(work).get();
    }

    private long addNote(String text, boolean pinned) throws Exception {
        NoteItem item = new NoteItem(ItemType.TEXT);
        item.content = text;
        NoteRepository repository = get(NoteRepository.class);
        long id = offMain(() -> repository.addNote(List.of(item), pinned, 0, -1L));
        // Without the pause, two notes added back to back could tie, and the newest-first order
        // checked in the grid test could come out either way.
        Thread.sleep(5); // the next note is newer
        return id;
    }

    private static MainActivity open(int notes) throws InterruptedException {
        // setup() takes the activity through create, start and resume. The wait fails if the list
        // never reaches the expected count.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> activity.getAdapter().getItemCount() == notes);
        layOut(activity);
        return activity;
    }

    private static void layOut(MainActivity activity) {
        View root = activity.getWindow().getDecorView();
        // Views are measured and laid out only here, at a fixed 1080 × 1920. Before this the list
        // has no child cards to find or click.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The card of a note, as laid out now (a redraw of the list leaves the old cards unplaced). */
    private static View card(MainActivity activity, long id) {
        layOut(activity);
        RecyclerView notes = activity.findViewById(R.id.notes);
        for (int i = 0; i < notes.getChildCount(); i++) {
            View child = notes.getChildAt(i);
            int position = notes.getChildAdapterPosition(child);
            // A child with NO_POSITION has no adapter item behind it, so it is skipped rather than
            // asked for a note.
            if (position != RecyclerView.NO_POSITION && activity.getAdapter().getItem(position).id == id) {
                return child;
            }
        }
        throw new AssertionError("no card for note " + id);
    }

    private static Intent nextStarted() {
        // Posted click work runs first. getNextStartedActivity consumes the intent, so each call
        // returns the next one, or null when none is left.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String title(MainActivity activity) {
        // String.valueOf turns a null title into "null" rather than throwing.
        return String.valueOf(((CollapsingToolbarLayout) activity.findViewById(R.id.collapsing)).getTitle());
    }

    @Test
    public void theGridShowsPinnedNotesFirstThenNewestFirstAndTheEmptyViewOnlyWithoutNotes() throws Exception {
        MainActivity activity = open(0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty).getVisibility());

        long old = addNote("old", false);
        long pinned = addNote("pinned", true);
        long newest = addNote("newest", false);
        waitFor(() -> activity.getAdapter().getItemCount() == 3);
        // The pinned note comes first although it is not the newest. The rest follow newest first:
        // pinned, newest, old.
        assertEquals(List.of(pinned, newest, old), activity.getAdapter().notes.stream().map(note -> note.id).toList());
        assertEquals(View.GONE, activity.findViewById(R.id.empty).getVisibility());
    }

    @Test
    public void theFabOpensANewNoteAndACardOpensItsNote() throws Exception {
        long id = addNote("shopping", false);
        MainActivity activity = open(1);

        activity.findViewById(R.id.fab).performClick();
        Intent newNote = nextStarted();
        assertEquals(NoteActivity.class.getName(), newNote.getComponent().getClassName());
        // A default of 0 means that getting -1 proves the extra was set.
        assertEquals(-1L, newNote.getLongExtra("NOTE_ID_EXTRA", 0L));

        card(activity, id).performClick();
        assertEquals(id, nextStarted().getLongExtra("NOTE_ID_EXTRA", 0L));
    }

    /** Opens the menu as the settings icon does and taps the entry with that label. */
    private static void tapMenuEntry(MainActivity activity, int label) {
        activity.findViewById(R.id.setting).performClick();
        // Advancing the clock by 500 ms lets the menu's delayed show finish. The layout that
        // follows gives it rows to search.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        layOut(activity);
        RecyclerView menu = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView entry = menu.getChildAt(i).findViewById(R.id.label);
            // Entries are matched by their shown label, and only rows that are laid out are
            // searched.
            if (entry.getText().toString().equals(activity.getString(label))) {
                entry.performClick();
                return;
            }
        }
        throw new AssertionError("no menu entry " + activity.getString(label));
    }

    @Test
    public void theSearchIconAndTheMenusSettingAndBackupEntriesOpenTheirScreens() throws Exception {
        MainActivity activity = open(0);
        assertFalse(activity.getMenuItems().contains(activity.getString(R.string.more_apps)));
        activity.findViewById(R.id.search).performClick();
        assertEquals(SearchActivity.class.getName(), nextStarted().getComponent().getClassName());

        tapMenuEntry(activity, R.string.setting);
        // The entry starts its screen after a delay. peek waits without consuming, and nextStarted
        // then takes the intent.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());

        tapMenuEntry(activity, R.string.backup_and_restore);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(BackupActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void moreAppsIsOfferedOnlyWithAnAppsListAndOpensIt() throws Exception {
        AppPreferences prefs = get(AppPreferences.class);
        // A stored list with one app is enough for the "more apps" entry to appear.
        prefs.apps.set("[{\"id\":1,\"name\":\"Other\",\"preview\":\"\","
                + "\"url\":\"https://play.google.com/store/apps/details?id=com.other\"}]");
        MainActivity activity = open(0);
        // The entry is added after the screen opens, so the test waits for it.
        waitFor(() -> activity.getMenuItems().contains(activity.getString(R.string.more_apps)));

        tapMenuEntry(activity, R.string.more_apps);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(AppsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void withNotificationsOffThePromptsAllowOpensTheAppsNotificationSettings() throws Exception {
        // With notifications off, opening the screen shows the prompt as the latest dialog.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class))
                .setNotificationsEnabled(false);
        open(0);
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.textAllow).performClick();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, nextStarted().getAction());
        assertFalse(prompt.isShowing());
    }

    @Test
    public void theThemeColourTintsTheFab() throws Exception {
        MainActivity activity = open(0);
        AppPreferences prefs = get(AppPreferences.class);
        // The colour is set after opening, so the fab must follow changes while the screen is
        // showing.
        prefs.themeColor.set(0xFF00AA55);
        waitFor(() -> ((ImageView) activity.findViewById(R.id.fab)).getImageTintList().getDefaultColor() == 0xFF00AA55);
    }

    @Test
    public void theMenusEditEntersSelectionModeAndTheTitleCountsTheSelectedNotes() throws Exception {
        long first = addNote("first", false);
        long second = addNote("second", false);
        MainActivity activity = open(2);

        activity.findViewById(R.id.setting).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        layOut(activity);
        RecyclerView menu = activity.findViewById(R.id.recyclerView);
        View edit = null;
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView label = menu.getChildAt(i).findViewById(R.id.label);
            if (label.getText().toString().equals(activity.getString(R.string.edit))) {
                // The last matching row wins. No match leaves edit null and fails the assert.
                edit = label;
            }
        }
        assertNotNull(edit);
        edit.performClick();
        waitFor(() -> activity.getAdapter().editMode);
        // Entering selection mode closes the menu and makes "cancel edit" the first menu item.
        assertFalse(((LsMenuView) activity.findViewById(R.id.menuView)).showing);
        assertEquals(activity.getString(R.string.cancel_edit), activity.getMenuItems().get(0));

        card(activity, first).performClick();
        assertEquals("1 selected", title(activity));
        card(activity, second).performClick();
        assertEquals("2 selected", title(activity));
    }

    @Test
    public void pinFollowsTheMajorityOfTheSelectedNotesWithATiePinning() throws Exception {
        long unpinned = addNote("unpinned", false);
        long pinned = addNote("pinned", true);
        MainActivity activity = open(2);
        NoteDao dao = get(NoteDao.class);
        TextView pin = activity.findViewById(R.id.textPin);

        // A long click starts selection with this card; the plain click then adds the second card.
        card(activity, unpinned).performLongClick();
        card(activity, pinned).performClick();
        // One pinned and one unpinned is a tie, and a tie offers Pin.
        assertEquals(activity.getString(R.string.pin), pin.getText().toString());
        pin.performClick();
        assertFalse(activity.getAdapter().editMode);
        assertTrue(offMain(() -> dao.getNotesByIds(List.of(unpinned, pinned))).stream().allMatch(note -> note.isPin));

        // Waiting for the list to show both notes pinned keeps the second label from being worked
        // out from stale notes.
        waitFor(() -> activity.getAdapter().notes.stream().allMatch(note -> note.isPin));
        card(activity, unpinned).performLongClick();
        card(activity, pinned).performClick();
        assertEquals(activity.getString(R.string.unpin), pin.getText().toString());
        pin.performClick();
        assertTrue(offMain(() -> dao.getNotesByIds(List.of(unpinned, pinned))).stream().noneMatch(note -> note.isPin));
    }

    @Test
    public void deleteRemovesTheSelectedNotesAndLeavesSelectionMode() throws Exception {
        long kept = addNote("kept", false);
        long gone = addNote("gone", false);
        MainActivity activity = open(2);

        card(activity, gone).performLongClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewControl).getVisibility());
        activity.findViewById(R.id.textDelete).performClick();
        waitFor(() -> activity.getAdapter().getItemCount() == 1);
        assertEquals(kept, activity.getAdapter().getItem(0).id);
        assertFalse(activity.getAdapter().editMode);
        assertEquals(View.GONE, activity.findViewById(R.id.viewControl).getVisibility());
    }

    @Test
    public void backAsksForARatingOnceBelowFourStarsDraftsAMailFromFourOpensTheStore() throws Exception {
        AppPreferences prefs = get(AppPreferences.class);
        MainActivity activity = open(0);

        // While isRating is false, the first back press shows the rating dialog instead of
        // finishing.
        activity.onBackPressed();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        ((AppCompatRatingBar) rating.findViewById(R.id.ratingBar)).setRating(3f);
        rating.findViewById(R.id.submit).performClick();
        // Below four stars, submitting drafts a mail (SENDTO) and sets isRating, so the next back
        // press finishes.
        assertEquals(Intent.ACTION_SENDTO, nextStarted().getAction());
        assertTrue(prefs.isRating.get());
        assertFalse(rating.isShowing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // Clearing the flag makes the second screen ask again.
        prefs.isRating.set(false);
        MainActivity again = open(0);
        again.onBackPressed();
        Dialog second = ShadowDialog.getLatestDialog();
        ((AppCompatRatingBar) second.findViewById(R.id.ratingBar)).setRating(4f);
        second.findViewById(R.id.submit).performClick();
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("market://details?id="));
    }

    @Test
    public void theWhatsNewDialogShowsOncePerVersion() throws Exception {
        ConfigApp config = get(ConfigApp.class);
        config.featureEnabled = true;
        config.featureVersion = "2.0";
        // "***" separates feature names: two names give two rows in viewFeatures.
        config.featureName = "Faster search***Note colours";
        open(0);
        Dialog feature = ShadowDialog.getLatestDialog();
        assertTrue(feature.isShowing());
        assertEquals(2, ((LinearLayout) feature.findViewById(R.id.viewFeatures)).getChildCount());
        feature.findViewById(R.id.later).performClick();
        assertFalse(feature.isShowing());
        AppPreferences prefs = get(AppPreferences.class);
        assertTrue(prefs.featureShown("2.0").get());

        // Reopening must add no shown dialog once this version is marked as shown.
        int shown = ShadowDialog.getShownDialogs().size();
        open(0);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }
}
