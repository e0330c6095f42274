/*
 * Defines a task keyed by a note id. It runs a NoteIdConsumer for this task and id, measures the
 * milliseconds elapsed since the flow began, and passes that number to
 * ValueMapper.LOG_PIN_DURATION.
 */
package app.notes.task;

import actions.NoteIdConsumer;

import app.convert.ValueMapper;

import io.reactivex.Flowable;

import kotlin.jvm.internal.Intrinsics;

import repository.NoteRepository;

public final class NoteLoadTask extends BaseTask<Number>  {
    public final NoteRepository noteRepo;

    @Override
    public Flowable<?> buildFlow(Number params) {
        // A null params throws NullPointerException here. A fractional Number is truncated, so 7.9
        // becomes note 7.
        long noteId = params.longValue();

        return Flowable.just(System.currentTimeMillis())
                .doOnNext(new NoteIdConsumer(this, noteId))
                .map(DurationMapper.START_MAPPER)
                .map(ElapsedMapper.ELAPSED_MAPPER)
                .doOnNext(ValueMapper.LOG_PIN_DURATION);
    }

    public NoteLoadTask(NoteRepository noteRepo) {
        super();
        Intrinsics.checkNotNullParameter(noteRepo, "noteRepo");
        this.noteRepo = noteRepo;
    }
}
