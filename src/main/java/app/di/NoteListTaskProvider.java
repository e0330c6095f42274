/*
 * Koin provider for NoteListTask, one of three tasks that resolve NoteRepository and therefore
 * share the same SyncUseCase instance.
 */
package app.di;

import repository.NoteRepository;
import app.notes.task.NoteListTask;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the NoteListTask singleton from the NoteRepository already bound in the same scope.
 */
public final class NoteListTaskProvider extends Lambda implements Function2 {
    public static final NoteListTaskProvider INSTANCE = new NoteListTaskProvider();

    public NoteListTaskProvider() {
        // Arity 2 matches Function2: the scope receiver plus the parameters holder.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // In AppModuleDefinitions the NoteRepository binding is produced by SyncUseCaseProvider,
        // so the object passed here is a SyncUseCase.
        return new NoteListTask((NoteRepository) scope.get(Reflection.getOrCreateKotlinClass(NoteRepository.class), null, null));
    }
}
