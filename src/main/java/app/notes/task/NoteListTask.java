/*
 * Defines a task driven by NoteListTask.Params. It emits the start time and runs an ActionAdapter
 * built from the params and this task. It then converts the start time to elapsed milliseconds and
 * passes that number to a Dispatcher built from the same params.
 */
package app.notes.task;

import app.convert.ActionAdapter;
import app.convert.Dispatcher;

import io.reactivex.Flowable;

import kotlin.jvm.internal.Intrinsics;

import model.NoteItem;

import repository.NoteRepository;

import java.util.List;

public final class NoteListTask extends BaseTask<NoteListTask.Params> {
    public final NoteRepository noteRepo;

    @Override
    public Flowable<?> buildFlow(Params params) {
        Intrinsics.checkNotNullParameter(params, "params");

        // ActionAdapter runs in doOnNext before the first map, so its work counts toward the
        // measured time. For example, a start of 1000 with the map reached at 1400 gives 400.
        return Flowable.just(System.currentTimeMillis())
                .doOnNext(new ActionAdapter(params, this))
                .map(ElapsedMapper.START_MAPPER)
                .map(ElapsedMapper.ELAPSED_MAPPER)
                .doOnNext(new Dispatcher(params));
    }

    public NoteListTask(NoteRepository noteRepo) {
        super();
        Intrinsics.checkNotNullParameter(noteRepo, "noteRepo");
        this.noteRepo = noteRepo;
    }

    /**
     * Stores the inputs as given. No null or range check on formats, colorTheme or reminderTime happens here.
     */
    public static final class Params {

        public final long noteId;
        public final List<NoteItem> formats;
        public final boolean isPin;
        public final int colorTheme;
        public final long reminderTime;
        /** Receives the id a new note (noteId -1) is stored under. */
        public io.reactivex.Observer<Long> savedIds;

        public Params(
                final long noteId,
                final List<NoteItem> formats,
                final boolean isPin,
                final int colorTheme,
                final long reminderTime
        ) {
            this.noteId = noteId;
            this.formats = formats;
            this.isPin = isPin;
            this.colorTheme = colorTheme;
            this.reminderTime = reminderTime;
        }
    }
}
