/*
 * Koin provider for the BackupTask singleton; its result depends on the active BackupRepository
 * binding, which in this module is the BackupManager from BackupRepositoryProvider.
 */
package app.di;

import app.repository.BackupRepository;
import app.notes.task.BackupTask;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds BackupTask over the BackupRepository binding of the enclosing scope.
 */
public final class BackupTaskProvider extends Lambda implements Function2 {
    public static final BackupTaskProvider INSTANCE = new BackupTaskProvider();

    public BackupTaskProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // These checks throw if Koin passes a null scope or parameters holder; the holder is
        // otherwise unused.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Resolves BackupRepository by type alone, without a qualifier or parameters.
        return new BackupTask((BackupRepository) scope.get(Reflection.getOrCreateKotlinClass(BackupRepository.class), null, null));
    }
}
