/*
 * Defines a task keyed by a note id. It runs a NoteIdConsumer for this task and id, turns the
 * start time into elapsed milliseconds, and hands the result to Checker.LOG_PIN_DURATION.
 */
package app.notes.task;

import actions.NoteIdConsumer;

import app.convert.Checker;

import io.reactivex.Flowable;

import kotlin.jvm.internal.Intrinsics;

import repository.NoteRepository;

public final class NoteUpdateTask extends BaseTask<Number> {
    public final NoteRepository noteRepo;

    @Override
    public Flowable<?> buildFlow(Number params) {
        // longValue is called with no null check, so a null params throws NullPointerException
        // before the flow exists.
        long noteId = params.longValue();

        return Flowable.just(System.currentTimeMillis())
                .doOnNext(new NoteIdConsumer(this, noteId))
                .map(TimingMapper.ELAPSED_SINCE_START)
                .map(DurationMapper.ELAPSED_MAPPER)
                .doOnNext(Checker.LOG_PIN_DURATION);
    }

    public NoteUpdateTask(NoteRepository noteRepo) {
        super();
        Intrinsics.checkNotNullParameter(noteRepo, "noteRepo");
        this.noteRepo = noteRepo;
    }
}
