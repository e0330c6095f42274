/*
 * Besides rendering NoteState through StateView, the screen opens the color and reminder pickers,
 * shows a note, and starts taking or picking an image for an item.
 */
package note.ui;

import app.ui.StateView;
import model.Note;
import model.NoteItem;

public interface NoteView extends StateView<NoteState> {

    void showColorSheet(int colorTheme);

    void showReminderDialog(long reminderTime);

    /**
     * Receives null for a new note.
     */
    void showNote(Note note);

    void takePhoto(NoteItem format);

    void pickImage(NoteItem format);
}
