package note.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import model.Note;

/**
 * Copies colour, pin and reminder time from the loaded note and keeps the current noteId.
 */
public final class SetReminderAction extends Lambda<NoteState> implements Function1<NoteState, NoteState> {

    public final Note reminder;

    public SetReminderAction(Note reminder) {
        super(1);
        this.reminder = reminder;
    }

    @Override
    public NoteState invoke(NoteState noteState) {
        return new NoteState(reminder.theme, noteState.noteId, reminder.isPin,
                reminder.reminderTime);
    }
}
