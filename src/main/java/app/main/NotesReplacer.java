/*
 * Produces a new MainState whose note list is the one captured at construction, for the
 * presenter's reduce call.
 */
package app.main;

import model.Note;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotesReplacer extends Lambda implements Function1 {
    public final List<Note> notes;

    public NotesReplacer(List<Note> notes) {
        super(1);
        this.notes = notes;
    }

    @Override // Function1
    public Object invoke(Object value) {
        MainState mainState = (MainState) value;
        Intrinsics.checkNotNullParameter(mainState, "$this$newState");
        // Mask 5 keeps the theme colour and night mode, so only the notes change.
        return MainState.copy(mainState, 0, this.notes, false, 5);
    }
}
