/*
 * Reducer that swaps in a new color theme. Copy with mask 14 keeps the old noteId, isPin and
 * reminderTime, so the 0L, false and 0L passed to it are ignored.
 */
package note.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetColorThemeAction extends Lambda<NoteState> implements Function1<NoteState, NoteState> {

    public final Integer colorTheme;

    public SetColorThemeAction(Integer colorTheme) {
        super(1);
        this.colorTheme = colorTheme;
    }

    @Override
    public NoteState invoke(NoteState noteState) {
        return NoteState.copy(noteState, colorTheme.intValue(), 0L, false, 0L, 14);
    }
}
