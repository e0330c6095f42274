package app.di;

import repository.NoteRepository;
import app.notes.task.NoteListTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the NotesRepository singleton from the NoteRepository already bound in the same scope.
 */
public final class NotesRepositoryProvider extends Lambda implements ob.p_2 {
    public static final NotesRepositoryProvider INSTANCE = new NotesRepositoryProvider();

    public NotesRepositoryProvider() {
        // Arity two: the scope receiver and the parameters holder.
        super(2);
    }

    @Override
    public Object m(Object receiver, Object parameters) {
        wc.a_2 scope = (wc.a_2) receiver;
        tc.a_2 parametersHolder = (tc.a_2) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Resolution is by class only, with no qualifier, so exactly one NoteRepository binding
        // must exist.
        return new NoteListTask((NoteRepository) scope.a(Reflection.getOrCreateKotlinClass(NoteRepository.class), null, null));
    }
}
