package app.di;

import repository.NoteRepository;
import app.notes.task.NoteLoadTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds RemindersRepository from the NoteRepository binding of the scope.
 */
public final class RemindersProvider extends Lambda implements ob.p_2 {
    public static final RemindersProvider INSTANCE = new RemindersProvider();

    public RemindersProvider() {
        super(2);
    }

    @Override
    public Object m(Object receiver, Object parameters) {
        wc.a_2 scope = (wc.a_2) receiver;
        tc.a_2 parametersHolder = (tc.a_2) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Resolves NoteRepository by class alone; the parameters holder goes unused.
        return new NoteLoadTask((NoteRepository) scope.a(Reflection.getOrCreateKotlinClass(NoteRepository.class), null, null));
    }
}
