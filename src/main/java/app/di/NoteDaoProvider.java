package app.di;

import app.repository.BackupRepository;
import app.notes.task.BackupTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds NoteStorage over the DataStore binding of the enclosing scope.
 */
public final class NoteDaoProvider extends Lambda implements ob.p_2 {
    public static final NoteDaoProvider INSTANCE = new NoteDaoProvider();

    public NoteDaoProvider() {
        super(2);
    }

    @Override
    public Object m(Object receiver, Object parameters) {
        wc.a_2 scope = (wc.a_2) receiver;
        tc.a_2 parametersHolder = (tc.a_2) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Resolves DataStore by type alone, without a qualifier or parameters.
        return new BackupTask((BackupRepository) scope.a(Reflection.getOrCreateKotlinClass(BackupRepository.class), null, null));
    }
}
