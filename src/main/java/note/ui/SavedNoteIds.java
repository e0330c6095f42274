package note.ui;

import app.scheduler.TaskScheduler;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The id a new note was stored under. The save runs on a worker thread and hands the id in here
 * (NoteListTask.Params.savedIds); the editor gives it to its presenter on the main thread, so the
 * next save updates that row instead of adding another.
 */
public final class SavedNoteIds {
    /**
     * Serialized because a worker thread calls onNext; a PublishSubject drops ids sent while no
     * one subscribes.
     */
    public final Subject<Long> ids = PublishSubject.<Long>create().toSerialized();

    public Observable<Long> changes() {
        // Ids reach subscribers on TaskScheduler's scheduler, whatever thread sent them.
        return ids.observeOn(TaskScheduler.getScheduler());
    }
}
