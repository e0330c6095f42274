/*
 * Builds a SyncUseCase, which AppModuleDefinitions registers as the NoteRepository binding;
 * NoteListTask, NoteLoadTask and NoteUpdateTask all receive this one instance.
 */
package app.di;

import app.notes.dao.NoteDao;
import app.notes.task.ReminderScheduler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import usecase.SyncUseCase;

public final class SyncUseCaseProvider extends Lambda implements Function2 {
    public static final SyncUseCaseProvider INSTANCE = new SyncUseCaseProvider();

    public SyncUseCaseProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // The holder is checked but never read, so parameters supplied on lookup do not reach
        // SyncUseCase; its ReminderScheduler is the same singleton that BackupRepositoryProvider
        // passes to BackupManager.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Needs both ReminderScheduler from this module and NoteDao from outside it.
        return new SyncUseCase((ReminderScheduler) scope.get(Reflection.getOrCreateKotlinClass(ReminderScheduler.class), null, null), (NoteDao) scope.get(Reflection.getOrCreateKotlinClass(NoteDao.class), null, null));
    }
}
