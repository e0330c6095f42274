package note.ui;

import app.ui.StateView;
import model.Note;
import model.NoteItem;

/**
 * View contract for the note screen, rendered from NoteState.
 */
public interface NoteView extends StateView<NoteState> {

    void setColorTheme(int colorTheme);

    void setNoteId(long id);

    /**
     * Receives null when the reminder is cleared.
     */
    void setReminder(Note reminder);

    void openFormat(NoteItem format);

    void removeFormat(NoteItem format);
}
