/*
 * Serves the presenter both as a stream consumer and as a combiner. As a consumer, type picks what
 * to do with each value. Types 0, 1 and 2 reduce the state with a color, pin or reminder-time
 * action. Type 4 runs the save task with ready params, and type 5 records the note id. Any other
 * type, 3 included, resets the state from a loaded Note.
 */
package note.ui;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import java.util.List;
import model.Note;
import app.notes.task.NoteListTask;
import app.notes.task.BaseTask;

public final class NotePresenterHandler implements Consumer<Object>,
        BiFunction<List, NoteState, NoteListTask.Params> {
    // Selects which presenter action this instance performs.
    public final int type;
    public final NotePresenter presenter;

    public NotePresenterHandler(NotePresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object action) {
        switch (type) {
            case 0:
                presenter.reduce(new SetColorThemeAction((Integer) action));
                return;
            case 1:
                presenter.reduce(new SetPinAction((Boolean) action));
                return;
            case 2:
                presenter.reduce(new SetReminderTimeAction((Long) action));
                return;
            case 4:
                BaseTask.execute$default(presenter.createOrUpdateNote,
                        (NoteListTask.Params) action, null, 2, null);
                return;
            case 5:
                // apply reads this field. If no id has arrived before a save, the params carry the
                // presenter's starting value of -1.
                presenter.noteId = (Long) action;
                return;
            default:
                presenter.reduce(new SetReminderAction((Note) action));
                return;
        }
    }

    @Override
    public NoteListTask.Params apply(List formats, NoteState state) {
        // The id comes from the presenter field, not from state.noteId, so the state's own id
        // never reaches the save params.
        NoteListTask.Params params = new NoteListTask.Params(presenter.noteId, formats, state.isPin,
                state.colorTheme, state.reminderTime);
        // A new note's id comes back through the presenter's savedIds.
        params.savedIds = presenter.savedIds.ids;
        return params;
    }
}
