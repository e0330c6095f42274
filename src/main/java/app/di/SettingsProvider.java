package app.di;

import app.repository.BackupRepository;
import app.notes.task.RestoreTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds SettingsStorage over the same DataStore binding that NoteStorage uses.
 */
public final class SettingsProvider extends Lambda implements ob.p_2 {
    public static final SettingsProvider INSTANCE = new SettingsProvider();

    public SettingsProvider() {
        super(2);
    }

    @Override
    public Object m(Object receiver, Object parameters) {
        wc.a_2 scope = (wc.a_2) receiver;
        tc.a_2 parametersHolder = (tc.a_2) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Resolves DataStore by type alone; parameters passed in are ignored.
        return new RestoreTask((BackupRepository) scope.a(Reflection.getOrCreateKotlinClass(BackupRepository.class), null, null));
    }
}
