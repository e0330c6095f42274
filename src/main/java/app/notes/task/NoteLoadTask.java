package app.notes.task;

import actions.NoteIdConsumer;

import app.convert.ValueMapper;

import kotlin.jvm.internal.Intrinsics;

import repository.NoteRepository;

public final class NoteLoadTask extends BaseTask<Number>  {
    public final NoteRepository noteRepo;

    @Override
    public ea.d_2<?> buildFlow(Number params) {
        long noteLong = params.longValue();

        // The current time seeds the flow. START_MAPPER needs a Long start time from the step
        // before it, and ELAPSED_MAPPER then passes its Long on unchanged.
        return ea.d_2.c(System.currentTimeMillis())
                .a(new NoteIdConsumer(this, noteLong), la.a_2.d, la.a_2.c, la.a_2.c)
                .d(DurationMapper.START_MAPPER)
                .d(ElapsedMapper.ELAPSED_MAPPER)
                .a(ValueMapper.FAILURE_CODE, la.a_2.d, la.a_2.c, la.a_2.c);
    }

    public NoteLoadTask(NoteRepository noteRepo) {
        super();
        Intrinsics.checkNotNullParameter(noteRepo, "noteRepo");
        this.noteRepo = noteRepo;
    }
}
