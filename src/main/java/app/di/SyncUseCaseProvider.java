package app.di;

import app.notes.dao.NoteDao;
import app.notes.task.ReminderScheduler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import usecase.SyncUseCase;

/**
 * Registered as the NoteRepository binding, and it returns a SyncUseCase.
 */
public final class SyncUseCaseProvider extends Lambda implements ob.p_2 {
    public static final SyncUseCaseProvider INSTANCE = new SyncUseCaseProvider();

    public SyncUseCaseProvider() {
        super(2);
    }

    @Override
    public Object m(Object receiver, Object parameters) {
        wc.a_2 scope = (wc.a_2) receiver;
        tc.a_2 parametersHolder = (tc.a_2) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Needs both AlarmScheduler from this module and NoteDao from outside it.
        return new SyncUseCase((ReminderScheduler) scope.a(Reflection.getOrCreateKotlinClass(ReminderScheduler.class), null, null), (NoteDao) scope.a(Reflection.getOrCreateKotlinClass(NoteDao.class), null, null));
    }
}
