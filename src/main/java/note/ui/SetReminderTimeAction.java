/*
 * Reducer that sets reminderTime. Mask 7 keeps colorTheme, noteId and isPin, so only the reminder
 * time comes from the argument, unboxed from the Long.
 */
package note.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetReminderTimeAction extends Lambda<NoteState> implements Function1<NoteState, NoteState> {

    public final Long reminderTime;

    public SetReminderTimeAction(Long reminderTime) {
        super(1);
        this.reminderTime = reminderTime;
    }

    @Override
    public NoteState invoke(NoteState noteState) {
        return NoteState.copy(noteState, 0, 0L, false, reminderTime.longValue(), 7);
    }
}
