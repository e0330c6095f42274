package actions;

import app.notes.task.NoteLoadTask;
import app.notes.task.NoteUpdateTask;
import io.reactivex.functions.Consumer;
import repository.NoteRepository;

/** The step of the note-id tasks that marks the note's reminder as shown. */
public final class NoteIdConsumer implements Consumer<Long> {
    public final NoteRepository noteRepo;
    public final long noteId;

    /**
     * Each public constructor keeps only the task's repository, not the task itself.
     */
    public NoteIdConsumer(NoteLoadTask task, long noteId) {
        this(task.noteRepo, noteId);
    }

    public NoteIdConsumer(NoteUpdateTask task, long noteId) {
        this(task.noteRepo, noteId);
    }

    private NoteIdConsumer(NoteRepository noteRepo, long noteId) {
        this.noteRepo = noteRepo;
        this.noteId = noteId;
    }

    /**
     * The emitted value is ignored; every emission marks the same note's reminder as shown again.
     */
    @Override
    public void accept(Long startTime) {
        noteRepo.onReminderShown(noteId);
    }
}
