package app.notes.task;

import app.convert.ActionAdapter;
import app.convert.Dispatcher;
import app.ui2.TaskStepMappers;

import kotlin.jvm.internal.Intrinsics;

import model.NoteItem;

import repository.NoteRepository;

import java.util.List;

public final class NoteListTask extends BaseTask<NoteListTask.NoteListParams> {
    public final NoteRepository noteRepo;

    @Override
    public ea.d_2<?> buildFlow(NoteListParams params) {
        Intrinsics.checkNotNullParameter(params, "params");

        // Seeded with the current time in milliseconds. START_MAPPER casts its input to Long, so
        // the step before it must emit a Long start time.
        return ea.d_2.c(System.currentTimeMillis())
                .a(new ActionAdapter(params, this), la.a_2.d, la.a_2.c, la.a_2.c)
                .d(ElapsedMapper.START_MAPPER)
                .d(TaskStepMappers.NOTE_LIST)
                .a(new Dispatcher(params), la.a_2.d, la.a_2.c, la.a_2.c);
    }

    public NoteListTask(NoteRepository noteRepo) {
        super();
        Intrinsics.checkNotNullParameter(noteRepo, "noteRepo");
        this.noteRepo = noteRepo;
    }

    /**
     * Stores the inputs as given. No null or range check on notes, limit or offset happens here.
     */
    public static final class NoteListParams {

        public final long startTime;
        public final List<NoteItem> notes;
        public final boolean sortAscending;
        public final int limit;
        public final long offset;

        public NoteListParams(
                final long startTime,
                final List<NoteItem> notes,
                final boolean sortAscending,
                final int limit,
                final long offset
        ) {
            this.startTime = startTime;
            this.notes = notes;
            this.sortAscending = sortAscending;
            this.limit = limit;
            this.offset = offset;
        }
    }
}
