package note.ui;

import app.notes.dao.NoteDao;
import app.prefs.AppPreferences;
import app.ui.BasePresenter;
import repository.NoteRepository;
import app.notes.task.NoteListTask;

public final class NotePresenter extends BasePresenter<NoteView, NoteState> {

    public final NoteDao noteDao;
    public final NoteListTask createOrUpdateNote;
    public final NoteRepository noteRepo;
    public final AppPreferences prefs;

    /**
     * Stays -1 until an id is received.
     */
    public long noteId;
    /** The id a first save stores a new note under; it comes back here as noteId. */
    public final SavedNoteIds savedIds = new SavedNoteIds();

    public NotePresenter(NoteDao noteDao, NoteListTask createOrUpdateNote, NoteRepository noteRepo,
                         AppPreferences prefs) {
        // Mask 14 starts the state with the preference colour, noteId -1, isPin false and
        // reminderTime -1.
        super(new NoteState(prefs.themeColor.get(), 0L, false, 0L, 14));
        this.noteDao = noteDao;
        this.createOrUpdateNote = createOrUpdateNote;
        this.noteRepo = noteRepo;
        this.prefs = prefs;
        // -1 marks an unsaved note until a handler of type 5 sets an id.
        noteId = -1L;
    }
}
