package app.notes.task;

import app.convert.ConfigMapper;
import app.convert.Dispatcher;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.repository.BackupRepository;

public final class RestoreTask extends BaseTask<Unit> {
    public final BackupRepository backupRepo;

    @Override
    public ea.d_2<?> buildFlow(Unit params) {
        Intrinsics.checkNotNullParameter(params, "params");

        // Same shape as BackupTask. ELAPSED_TO_MILLIS_ALT casts its input to Long, so the RESTORE
        // step must emit one.
        return ea.d_2.c(System.currentTimeMillis())
                .a(new Dispatcher(this), la.a_2.d, la.a_2.c, la.a_2.c)
                .d(TimingMapper.ELAPSED_SINCE_START)
                .d(TimingMapper.ELAPSED_TO_MILLIS_ALT)
                .a(ConfigMapper.LOG_PIN_DURATION_ALT, la.a_2.d, la.a_2.c, la.a_2.c);
    }

    public RestoreTask(BackupRepository backupRepo) {
        super();

        Intrinsics.checkNotNullParameter(backupRepo, "backupRepo");
        this.backupRepo = backupRepo;
    }
}
