package app.di;

import repository.NoteRepository;
import app.notes.task.NoteUpdateTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds ReminderScheduler from the NoteRepository binding of the scope.
 */
public final class ReminderSchedulerProvider extends Lambda implements ob.p_2 {
    public static final ReminderSchedulerProvider INSTANCE = new ReminderSchedulerProvider();

    public ReminderSchedulerProvider() {
        super(2);
    }

    @Override
    public Object m(Object receiver, Object parameters) {
        wc.a_2 scope = (wc.a_2) receiver;
        tc.a_2 parametersHolder = (tc.a_2) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Resolves NoteRepository by class alone; the parameters holder goes unused.
        return new NoteUpdateTask((NoteRepository) scope.a(Reflection.getOrCreateKotlinClass(NoteRepository.class), null, null));
    }
}
