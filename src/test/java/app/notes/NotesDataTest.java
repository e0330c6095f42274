package app.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.koin.java.KoinJavaComponent.get;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.ls.notes.common.util.Colors;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.notes.dao.NoteDao;
import app.prefs.AppPreferences;
import item.ItemType;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import model.Note;
import model.NoteItem;
import repository.NoteRepository;
import usecase.SyncUseCase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The data layer as the Application wires it: Koin's repository, DAO and preferences. */
@RunWith(RobolectricTestRunner.class)
public class NotesDataTest {
    /**
     * One thread, so the submitted steps of a test run in the order they are given.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @After
    public void stopWorker() {
        // shutdownNow, so a hung task does not keep the thread alive after the test.
        worker.shutdownNow();
    }

    /** As the app's own tasks do, the database work runs on a background thread. */
    private <T> T offMain(Callable<T> work) throws Exception {
        // get() blocks the test until the work ends and rethrows a failure wrapped in an
        // ExecutionException.
        return worker.submit(work).get();
    }

    private static NoteItem item(ItemType type, String content, boolean checked) {
        NoteItem item = new NoteItem(type);
        item.content = content;
        item.isChecked = checked;
        return item;
    }

    @Test
    public void addedNotesComeBackWithTheirItemsPinnedFirstThenNewestFirst() throws Exception {
        NoteRepository repository = get(NoteRepository.class);
        assertTrue(repository instanceof SyncUseCase);
        NoteDao dao = get(NoteDao.class);

        // The flag and number after the items are read back below as the pin state and the theme.
        long groceries = offMain(() -> repository.addNote(
                List.of(item(ItemType.HEADING, "Groceries", false), item(ItemType.CHECKBOX, "milk", true)), false, 7, -1L));
        // Keeps the three additions apart in time, so the newest-first order asserted below cannot
        // tie.
        Thread.sleep(5);
        long pinned = offMain(() -> repository.addNote(List.of(item(ItemType.TEXT, "pinned", false)), true, 0, -1L));
        Thread.sleep(5);
        long newest = offMain(() -> repository.addNote(List.of(item(ItemType.TEXT, "newest", false)), false, 0, -1L));

        Note note = offMain(() -> dao.getNoteById(groceries));
        assertEquals(7, note.theme);
        List<NoteItem> items = note.getItems();
        assertEquals(2, items.size());
        // Items keep the order they were added in; the heading is at index 0.
        assertEquals(ItemType.CHECKBOX, items.get(1).type);
        assertEquals("milk", items.get(1).content);
        assertTrue(items.get(1).isChecked);

        // observeNotes is a Flow; first takes its current list and stops collecting, and
        // runBlocking waits for it.
        List<Note> listed = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(dao.observeNotes(), continuation));
        // The pinned note leads even though it was added second; the rest follow newest first.
        assertEquals(List.of(pinned, newest, groceries), listed.stream().map(n -> n.id).toList());

        offMain(() -> {
            repository.updateNote(groceries, List.of(item(ItemType.TEXT, "edited", false)), false, 3, -1L);
            return null;
        });
        Note edited = offMain(() -> dao.getNoteById(groceries));
        assertEquals("edited", edited.getItems().get(0).content);
        // The update edits the row in place: still three notes, no copy added.
        assertEquals(3, offMain(dao::getAllNotes).size());
    }

    @Test
    public void deletingAndPinningByIdsChangeExactlyThoseRows() throws Exception {
        NoteRepository repository = get(NoteRepository.class);
        NoteDao dao = get(NoteDao.class);
        List<NoteItem> text = List.of(item(ItemType.TEXT, "note", false));
        // The same item list for all three; each call still makes its own row.
        long a = offMain(() -> repository.addNote(text, false, 0, -1L));
        long b = offMain(() -> repository.addNote(text, false, 0, -1L));
        long c = offMain(() -> repository.addNote(text, false, 0, -1L));

        offMain(() -> {
            dao.deleteByIds(List.of(a));
            dao.setPinned(List.of(b), true);
            return null;
        });

        List<Note> left = offMain(dao::getAllNotes);
        // Sorted, because the order of getAllNotes is not what is tested here.
        assertEquals(List.of(b, c), left.stream().map(n -> n.id).sorted().toList());
        assertTrue(left.stream().filter(n -> n.id == b).findFirst().get().isPin);
        assertFalse(left.stream().filter(n -> n.id == c).findFirst().get().isPin);
    }

    @Test
    public void aPreferenceSetIsReadBackByAnotherPreferencesObject() {
        AppPreferences prefs = get(AppPreferences.class);
        prefs.themeColor.set(0xFF112233);
        prefs.isNightMode.set(true);

        SharedPreferences shared = get(SharedPreferences.class);
        // A second AppPreferences over the same SharedPreferences shows the values reached
        // storage, not just the first object.
        AppPreferences again = new AppPreferences(RxSharedPreferences.create(shared), shared, get(Colors.class));
        assertEquals(Integer.valueOf(0xFF112233), again.themeColor.get());
        assertTrue(again.isNightMode.get());
    }
}
