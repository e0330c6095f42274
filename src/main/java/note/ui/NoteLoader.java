/*
 * Looks up a note by id through the presenter's noteDao and returns the result wrapped in an
 * OptionalValue.
 */
package note.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.OptionalValue;

public final class NoteLoader extends Lambda<Object> implements Function1<Long, Object> {
    public final NotePresenter presenter;

    public NoteLoader(NotePresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Long id) {
        return new OptionalValue<>(presenter.noteDao.getNoteById(id));
    }
}
