/*
 * Supplies the RestoreTask singleton; the BackupRepository it receives is the BackupManager from
 * BackupRepositoryProvider, which also holds the shared ReminderScheduler and a NoteDao.
 */
package app.di;

import app.repository.BackupRepository;
import app.notes.task.RestoreTask;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds RestoreTask over the same BackupRepository binding that BackupTask uses.
 */
public final class RestoreTaskProvider extends Lambda implements Function2 {
    public static final RestoreTaskProvider INSTANCE = new RestoreTaskProvider();

    public RestoreTaskProvider() {
        // Arity 2 marks invoke as taking the scope and the parameters holder.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // Both checks run before the lookup, so a null receiver fails without touching Koin.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Resolves BackupRepository by type alone; parameters passed in are ignored.
        return new RestoreTask((BackupRepository) scope.get(Reflection.getOrCreateKotlinClass(BackupRepository.class), null, null));
    }
}
