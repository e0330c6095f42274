/*
 * Receives stream values and opens a bottom sheet on the activity's fragment manager. Type 0
 * ignores the value and opens a date sheet whose picks go to DateTextUpdater. Other types open a
 * time sheet whose picks go to TimeTextUpdater.
 */
package note.ui;

import com.ls.notes.feature.note.NoteActivity;

import dialog.DateSheet;
import dialog.TimeSheet;
import io.reactivex.functions.Consumer;
import kotlin.Pair;

public final class NoteDialogHandler implements Consumer<Object> {
    // Selects which sheet this instance opens.
    public final int type;
    public final NoteActivity activity;

    public NoteDialogHandler(NoteActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        switch (type) {
            case 0:
                new DateSheet(new DateTextUpdater(activity), null, 2).show(activity.getSupportFragmentManager(), null);
                return;
            default:
                // The value must be a Pair of two Numbers here. Anything else fails the cast with
                // a ClassCastException.
                Pair pair = (Pair) value;
                new TimeSheet(((Number) pair.getFirst()).longValue(), ((Number) pair.getSecond()).longValue(),
                        new TimeTextUpdater(activity), null, 8)
                        .show(activity.getSupportFragmentManager(), null);
                return;
        }
    }
}
