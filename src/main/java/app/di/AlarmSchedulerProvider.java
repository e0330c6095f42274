/*
 * Supplies the ReminderScheduler singleton to Koin: AppModuleDefinitions passes INSTANCE as the
 * provider of a Singleton definition, and Koin calls invoke with the resolving Scope and the
 * caller's parameters the first time ReminderScheduler is requested, then caches the result.
 */
package app.di;

import android.app.AlarmManager;
import android.content.Context;

import app.notes.task.ReminderScheduler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds ReminderScheduler from Context and an AlarmManager, and both must be registered.
 */
public final class AlarmSchedulerProvider extends Lambda implements Function2 {
    public static final AlarmSchedulerProvider INSTANCE = new AlarmSchedulerProvider();

    public AlarmSchedulerProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Both arguments are resolved by type with no qualifier; the AlarmManager comes from the
        // definition that AppModuleDefinitions registers through AlarmManagerDefinitionKt.
        return new ReminderScheduler((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (AlarmManager) scope.get(Reflection.getOrCreateKotlinClass(AlarmManager.class), null, null));
    }
}
