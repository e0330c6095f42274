/*
 * Koin provider for NoteUpdateTask; its only input is NoteRepository, which NoteListTask and
 * NoteLoadTask receive as well, so all three hold the same repository object.
 */
package app.di;

import repository.NoteRepository;
import app.notes.task.NoteUpdateTask;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds NoteUpdateTask from the NoteRepository binding of the scope.
 */
public final class NoteUpdateTaskProvider extends Lambda implements Function2 {
    public static final NoteUpdateTaskProvider INSTANCE = new NoteUpdateTaskProvider();

    public NoteUpdateTaskProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        // Both null checks run before any lookup, so a null scope never reaches scope.get.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new NoteUpdateTask((NoteRepository) scope.get(Reflection.getOrCreateKotlinClass(NoteRepository.class), null, null));
    }
}
