package usecase;

import java.util.List;

import com.google.gson.Gson;

import app.notes.dao.NoteDao;
import app.notes.task.BaseTask;
import app.notes.task.ReminderScheduler;
import model.Note;
import model.NoteItem;
import repository.NoteRepository;

/** The note repository over the DAO, keeping each note's reminder alarm in step with it. */
public final class SyncUseCase implements NoteRepository {
    public final ReminderScheduler alarmScheduler;
    public final NoteDao noteDao;

    public SyncUseCase(ReminderScheduler alarmScheduler, NoteDao noteDao) {
        this.alarmScheduler = alarmScheduler;
        this.noteDao = noteDao;
    }

    @Override
    public long addNote(List<NoteItem> items, boolean isPin, int color, long reminderTime) {
        // Id 0 lets the insert assign a fresh id; the date is taken now.
        Note note = new Note(0, new Gson().toJson(items));
        note.isPin = isPin;
        note.theme = color;
        note.reminderTime = reminderTime;
        // The alarm is set with the id the insert returned, so it points at the stored row.
        long noteId = noteDao.insert(note);
        schedule(noteId, reminderTime);
        return noteId;
    }

    @Override
    public void updateNote(long noteId, List<NoteItem> items, boolean isPin, int color, long reminderTime) {
        // The date becomes the save time; the row is written before its alarm is set again.
        noteDao.updateNote(noteId, new Gson().toJson(items), isPin, System.currentTimeMillis(), color, reminderTime);
        schedule(noteId, reminderTime);
    }

    @Override
    public void onReminderShown(long noteId) {
        // Only the stored time is cleared; the alarm has already fired, so the scheduler is not
        // called.
        noteDao.updateReminderTime(noteId, -1L);
    }

    /** The scheduler cancels the note's alarm and sets it again when the time is still ahead. */
    private void schedule(long noteId, long reminderTime) {
        // Mask 2 leaves the task's second parameter at its default.
        BaseTask.execute$default(alarmScheduler, new ReminderScheduler.ReminderParams(noteId, reminderTime), null, 2, null);
    }
}
