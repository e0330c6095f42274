package app.notes.task;

import actions.NoteIdConsumer;

import app.convert.Checker;

import kotlin.jvm.internal.Intrinsics;

import repository.NoteRepository;

public final class NoteUpdateTask extends BaseTask<Number> {
    public final NoteRepository noteRepo;

    @Override
    public ea.d_2<?> buildFlow(Number params) {
        long noteLong = params.longValue();

        // ELAPSED_SINCE_START computes the same as DurationMapper.START_MAPPER. The step before it
        // must emit a Long start time.
        return ea.d_2.c(System.currentTimeMillis())
                .a(new NoteIdConsumer(this, noteLong), la.a_2.d, la.a_2.c, la.a_2.c)
                .d(TimingMapper.ELAPSED_SINCE_START)
                .d(DurationMapper.ELAPSED_MAPPER)
                .a(Checker.INSTANCE_11, la.a_2.d, la.a_2.c, la.a_2.c);
    }

    public NoteUpdateTask(NoteRepository noteRepo) {
        super();
        Intrinsics.checkNotNullParameter(noteRepo, "noteRepo");
        this.noteRepo = noteRepo;
    }
}
