/*
 * Reducer that loads the theme, pin flag and reminder time from a Note into the state while
 * keeping the current noteId. A null note fails with a NullPointerException.
 */
package note.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import model.Note;

public final class SetReminderAction extends Lambda<NoteState> implements Function1<NoteState, NoteState> {

    public final Note note;

    public SetReminderAction(Note note) {
        super(1);
        this.note = note;
    }

    @Override
    public NoteState invoke(NoteState noteState) {
        return new NoteState(note.theme, noteState.noteId, note.isPin,
                note.reminderTime);
    }
}
