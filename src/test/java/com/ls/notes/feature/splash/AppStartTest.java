package com.ls.notes.feature.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.koin.java.KoinJavaComponent.get;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ls.notes.feature.main.MainActivity;
import com.soha.notes.notebook.R;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import app.notes.dao.NoteDao;
import app.prefs.AppPreferences;
import model.Note;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start as a launcher makes it: the splash, its first-run notes, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** The splash timer and the startup tasks run on real threads: runs the main looper until done. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 400 rounds of 20 ms, about 8 seconds. This is longer than the one-second splash timer
        // plus the startup tasks.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Starts the launcher activity and the screen it opens after its one-second timer. */
    private static MainActivity start() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // peek leaves the intent in the queue for the next line to take.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself once it has started the main screen.
        assertTrue(splash.isFinishing());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    private static Set<String> headings(List<Note> notes) {
        // A note's heading is its first item's content. The set makes the check ignore order.
        return notes.stream().map(note -> note.getItems().get(0).content).collect(Collectors.toSet());
    }

    @Test
    public void theFirstStartShowsTheTwoWelcomeNotesAndTheNextStartTheSameTwo() throws Exception {
        Set<String> welcome = Set.of(RuntimeEnvironment.getApplication().getString(R.string.welcome_first_time),
                RuntimeEnvironment.getApplication().getString(R.string.welcome_second_time));
        MainActivity main = start();
        // The main screen loads its notes asynchronously.
        waitFor(() -> main.getAdapter().getItemCount() == 2);
        assertEquals(welcome, headings(main.getAdapter().notes));
        AppPreferences prefs = get(AppPreferences.class);
        // The first-run flag is cleared, so the second start must not add the welcome notes again.
        assertFalse(prefs.isFirstTime.get());

        MainActivity again = start();
        waitFor(() -> again.getAdapter().getItemCount() == 2);
        assertEquals(welcome, headings(again.getAdapter().notes));
        NoteDao dao = get(NoteDao.class);
        ExecutorService worker = Executors.newSingleThreadExecutor();
        // Two rows in the database, not only two shown, proves the second start added no copies.
        assertEquals(2, worker.submit(() -> dao.getAllNotes().size()).get().intValue());
        worker.shutdown();
    }
}
