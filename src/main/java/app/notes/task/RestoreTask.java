/*
 * Defines a task shaped like BackupTask but using the alternate mappers. It runs a Dispatcher
 * built around this task, turns the emitted start time into elapsed milliseconds, and hands that
 * number to ConfigMapper.LOG_PIN_DURATION_ALT.
 */
package app.notes.task;

import app.convert.ConfigMapper;
import app.convert.Dispatcher;

import io.reactivex.Flowable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.repository.BackupRepository;

public final class RestoreTask extends BaseTask<Unit> {
    public final BackupRepository backupRepo;

    @Override
    public Flowable<?> buildFlow(Unit params) {
        Intrinsics.checkNotNullParameter(params, "params");

        return Flowable.just(System.currentTimeMillis())
                .doOnNext(new Dispatcher(this))
                .map(TimingMapper.ELAPSED_SINCE_START)
                .map(TimingMapper.ELAPSED_TO_MILLIS_ALT)
                .doOnNext(ConfigMapper.LOG_PIN_DURATION_ALT);
    }

    public RestoreTask(BackupRepository backupRepo) {
        super();

        Intrinsics.checkNotNullParameter(backupRepo, "backupRepo");
        this.backupRepo = backupRepo;
    }
}
