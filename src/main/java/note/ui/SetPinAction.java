/*
 * Reducer that sets the pin flag. Mask 11 keeps colorTheme, noteId and reminderTime, so only isPin
 * comes from the argument.
 */
package note.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetPinAction extends Lambda<NoteState> implements Function1<NoteState, NoteState> {

    public final Boolean isPin;

    public SetPinAction(Boolean isPin) {
        super(1);
        this.isPin = isPin;
    }

    @Override
    public NoteState invoke(NoteState noteState) {
        return NoteState.copy(noteState, 0, 0L, isPin, 0L, 11);
    }
}
