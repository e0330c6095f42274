package app.di;

import app.notes.dao.NoteDao;
import app.notes.task.ReminderScheduler;
import app.backup.BackupManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Registered as the BackupRepository binding, and it returns a BackupManager.
 */
public final class LoadUseCaseProvider extends Lambda implements ob.p_2 {
    public static final LoadUseCaseProvider INSTANCE = new LoadUseCaseProvider();

    public LoadUseCaseProvider() {
        super(2);
    }

    @Override
    public Object m(Object receiver, Object parameters) {
        wc.a_2 scope = (wc.a_2) receiver;
        tc.a_2 parametersHolder = (tc.a_2) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Uses the same dependencies as SyncUseCaseProvider but yields a separate instance type.
        return new BackupManager((ReminderScheduler) scope.a(Reflection.getOrCreateKotlinClass(ReminderScheduler.class), null, null), (NoteDao) scope.a(Reflection.getOrCreateKotlinClass(NoteDao.class), null, null));
    }
}
