/*
 * Creates the BackupManager that AppModuleDefinitions exposes only under BackupRepository;
 * BackupTask and RestoreTask both resolve that type and so work on one shared instance.
 */
package app.di;

import app.notes.dao.NoteDao;
import app.notes.task.ReminderScheduler;
import app.backup.BackupManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Registered as the BackupRepository binding, and it returns a BackupManager.
 */
public final class BackupRepositoryProvider extends Lambda implements Function2 {
    public static final BackupRepositoryProvider INSTANCE = new BackupRepositoryProvider();

    public BackupRepositoryProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // ReminderScheduler comes from AlarmSchedulerProvider in the same module, while NoteDao
        // has no definition there and must be supplied elsewhere, or scope.get throws.
        return new BackupManager((ReminderScheduler) scope.get(Reflection.getOrCreateKotlinClass(ReminderScheduler.class), null, null), (NoteDao) scope.get(Reflection.getOrCreateKotlinClass(NoteDao.class), null, null));
    }
}
