package com.ls.notes.feature.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.koin.java.KoinJavaComponent.get;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ls.notes.feature.note.NoteActivity;
import com.soha.notes.notebook.R;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import item.ItemType;
import model.NoteItem;
import repository.NoteRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    /**
     * A single background thread for database work. It is shut down after each test.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private long bank;
    private SearchActivity activity;

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 150 rounds of 20 ms, about 3 seconds. Results come from background threads, so the
        // main looper is idled each round to deliver them.
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private long addNote(String text) throws Exception {
        NoteItem item = new NoteItem(ItemType.TEXT);
        item.content = text;
        NoteRepository repository = get(NoteRepository.class);
        // As the app's own tasks do, the database work runs on a background thread.
        return worker.submit(() -> repository.addNote(List.of(item), false, 0, -1L)).get();
    }

    private int shown() {
        return activity.getAdapter().getItemCount();
    }

    private void type(String query) {
        ((EditText) activity.findViewById(R.id.search)).setText(query);
    }

    @Before
    public void openWithThreeNotes() throws Exception {
        addNote("Buy milk and bread");
        // The note whose text holds "Bank". Its id is checked in the result and in the intent that
        // opens it.
        bank = addNote("Call the Bank about the card");
        addNote("Holiday plans");
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The list fills asynchronously. With no query, all three notes show.
        waitFor(() -> shown() == 3);
    }

    @After
    public void stopWorker() {
        worker.shutdownNow();
    }

    @Test
    public void aQueryShowsTheMatchingNotesOnly() throws Exception {
        // The lowercase query matches "Bank", so the search must ignore case.
        type("bank");
        waitFor(() -> shown() == 1);
        assertEquals(bank, activity.getAdapter().getItem(0).id);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cross).getVisibility());

        type("zebra");
        waitFor(() -> shown() == 0);
        // A query with no match shows the empty view.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty).getVisibility());

        // The cross clears the query, so all three notes come back and the cross hides.
        activity.findViewById(R.id.cross).performClick();
        waitFor(() -> shown() == 3);
        assertEquals(View.GONE, activity.findViewById(R.id.cross).getVisibility());
    }

    @Test
    public void tappingAResultOpensItsNote() throws Exception {
        type("BANK");
        waitFor(() -> shown() == 1);
        RecyclerView notes = activity.findViewById(R.id.notes);
        // Not laid out on its own here. Without this there is no view holder to click.
        notes.measure(0, 0);
        notes.layout(0, 0, 1000, 1000);
        notes.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NoteActivity.class.getName(), opened.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the check.
        assertEquals(bank, opened.getLongExtra("NOTE_ID_EXTRA", -1L));
    }
}
