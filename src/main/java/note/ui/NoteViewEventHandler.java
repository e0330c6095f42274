/*
 * Forwards each stream event to one NoteView method chosen by type, casting the event to that
 * method's argument. Types 0 and 1 pass a NoteItem to photo capture or image picking, 2 passes a
 * color, 3 a reminder time, and 4 a Note.
 */
package note.ui;

import io.reactivex.functions.Consumer;
import model.Note;
import model.NoteItem;

public final class NoteViewEventHandler implements Consumer<Object> {
    // Selects which view method this instance forwards to.
    public final int type;
    public final NoteView view;

    public NoteViewEventHandler(NoteView view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void accept(Object event) {
        switch (type) {
            case 0:
                view.takePhoto((NoteItem) event);
                return;
            case 1:
                view.pickImage((NoteItem) event);
                return;
            case 2:
                // A null Integer here, or a null Long in the next case, fails on unboxing with a
                // NullPointerException.
                view.showColorSheet((Integer) event);
                return;
            case 3:
                view.showReminderDialog((Long) event);
                return;
            case 4:
                view.showNote((Note) event);
                return;
            // Every type from 5 up shows a new note and ignores the event.
            default:
                view.showNote(null);
                return;
        }
    }
}
