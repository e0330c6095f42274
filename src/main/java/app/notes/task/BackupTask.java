/*
 * Defines a task that runs its work through a Dispatcher built around this task and then measures
 * the time since the flow started. The start time is emitted once, turned into elapsed
 * milliseconds, and the result goes to ConfigMapper.LOG_PIN_DURATION.
 */
package app.notes.task;

import app.convert.ConfigMapper;
import app.convert.Dispatcher;

import io.reactivex.Flowable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.repository.BackupRepository;

public final class BackupTask extends BaseTask<Unit> {
    public final BackupRepository backupRepo;

    @Override
    public Flowable<?> buildFlow(Unit params) {
        Intrinsics.checkNotNullParameter(params, "params");

        return Flowable.just(System.currentTimeMillis())
                .doOnNext(new Dispatcher(this))
                .map(TimingMapper.ELAPSED_SINCE_START)
                .map(TimingMapper.ELAPSED_TO_MILLIS)
                .doOnNext(ConfigMapper.LOG_PIN_DURATION);
    }

    public BackupTask(BackupRepository backupRepo) {
        super();

        Intrinsics.checkNotNullParameter(backupRepo, "backupRepo");
        this.backupRepo = backupRepo;
    }

}
