/*
 * Fills the Koin module behind AppModuleKt.appModule with twenty singleton definitions, each
 * binding one type in the root scope to a provider object from this package. Every definition goes
 * through DefinitionRegistry.register, which wraps it in a SingleInstanceFactory and maps it by
 * type, qualifier and scope. Nothing is constructed here: for appModule, which is not created at
 * start, each provider runs only when its type is first resolved, so the order of registration
 * puts no constraint on which dependencies exist yet. The providers call back into the same scope,
 * so Context, NoteDao and Colors, which this module never defines, must come from other
 * definitions, or scope.get throws.
 */
package app.di;

import android.app.AlarmManager;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ls.notes.common.ConfigApp;
import navigation.Navigator;
import app.repository.BackupRepository;
import repository.NoteRepository;
import app.service.AnalyticsSink;
import app.service.NotificationSink;
import manager.PermissionManager;
import app.prefs.AppPreferences;
import app.notes.task.ReminderScheduler;
import app.notes.task.RemoteConfigLoader;
import app.notes.task.BackupTask;
import app.notes.task.NoteListTask;
import app.notes.task.AppSyncTask;
import app.notes.task.NoteLoadTask;
import app.notes.task.NoteUpdateTask;
import app.notes.task.RestoreTask;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

public final class AppModuleDefinitions extends Lambda implements Function1 {
    public static final AppModuleDefinitions INSTANCE = new AppModuleDefinitions();

    public AppModuleDefinitions() {
        // Arity 1: the only argument is the Module receiver of the module block.
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        Module module = (Module) receiver;
        // The "$this$module" label names the receiver in the exception thrown if a null module is
        // passed in.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // The root scope qualifier becomes part of each index key built in DefinitionRegistry, so
        // lookups made from the root scope find these bindings.
        Qualifier rootScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Each definition uses the root scope rootScopeQualifier, no qualifier, Singleton kind and EmptyList.INSTANCE
        // for the last field; only the bound type and the provider change.
        SingleInstanceFactory alarmManagerFactory = DefinitionRegistry.register(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(AlarmManager.class), null, AlarmManagerDefinitionKt.getAlarmManagerDefinition(), Kind.Singleton, EmptyList.INSTANCE), module);
        // When the createdAtStart flag is set, each factory is also added to module.eagerInstances right after it is
        // registered; this repeats after every definition.
        if (module.getCreatedAtStart()) {
            // appModule is built with createdAtStart false, so for it this branch and all its
            // repeats below are skipped and every singleton stays lazy.
            module.getEagerInstances().add(alarmManagerFactory);
        }
        // ConfigApp is consumed again by ConfigStoreProvider when RemoteConfigLoader is first
        // resolved.
        SingleInstanceFactory configAppFactory = DefinitionRegistry.register(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ConfigApp.class), null, ConfigAppProvider.INSTANCE, Kind.Singleton, EmptyList.INSTANCE), module);
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(configAppFactory);
        }
        // FirebaseAnalytics is bound by its concrete type; AnalyticsTrackerProvider resolves it
        // from here.
        SingleInstanceFactory analyticsFactory = DefinitionRegistry.register(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), null, AnalyticsProvider.INSTANCE, Kind.Singleton, EmptyList.INSTANCE), module);
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(analyticsFactory);
        }
        // Navigator pulls AnalyticsSink, which is registered further down; because resolution is
        // lazy, this forward reference works.
        SingleInstanceFactory navigatorFactory = DefinitionRegistry.register(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(Navigator.class), null, NavigatorProvider.INSTANCE, Kind.Singleton, EmptyList.INSTANCE), module);
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(navigatorFactory);
        }
        // The bound type is PermissionManager while the provider returns PermissionManagerImpl;
        // with no secondary types, the implementation class itself has no definition to look up.
        SingleInstanceFactory permissionManagerFactory = DefinitionRegistry.register(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(PermissionManager.class), null, PermissionManagerProvider.INSTANCE, Kind.Singleton, EmptyList.INSTANCE), module);
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(permissionManagerFactory);
        }
        // Navigator and AppSyncTask both resolve AnalyticsSink and so receive the same cached
        // AnalyticsLogger.
        SingleInstanceFactory analyticsSinkFactory = DefinitionRegistry.register(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(AnalyticsSink.class), null, AnalyticsTrackerProvider.INSTANCE, Kind.Singleton, EmptyList.INSTANCE), module);
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(analyticsSinkFactory);
        }
        // NotificationSink is bound to NotificationSinkProvider, which builds a ReminderNotifier.
        SingleInstanceFactory notificationSinkFactory = DefinitionRegistry.register(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(NotificationSink.class), null, NotificationSinkProvider.INSTANCE, Kind.Singleton, EmptyList.INSTANCE), module);
        // ReminderNotifier needs AppPreferences, registered last, and NoteDao, which this module
        // never defines.
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(notificationSinkFactory);
        }
        // NoteRepository is supplied by SyncUseCaseProvider, which returns a SyncUseCase;
        // NoteListTask, NoteLoadTask and NoteUpdateTask all receive that one instance.
        SingleInstanceFactory noteRepositoryFactory = DefinitionRegistry.register(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(NoteRepository.class), null, SyncUseCaseProvider.INSTANCE, Kind.Singleton, EmptyList.INSTANCE), module);
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(noteRepositoryFactory);
        }
        // BackupRepository is bound to BackupRepositoryProvider, so BackupTask and RestoreTask share that
        // BackupManager.
        SingleInstanceFactory backupRepositoryFactory = DefinitionRegistry.register(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(BackupRepository.class), null, BackupRepositoryProvider.INSTANCE, Kind.Singleton, EmptyList.INSTANCE), module);
        // The BackupManager built here resolves ReminderScheduler, so the first lookup of
        // BackupRepository also builds the scheduler and, through it, the AlarmManager.
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(backupRepositoryFactory);
        }
        SingleInstanceFactory noteListTaskFactory = DefinitionRegistry.register(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(NoteListTask.class), null, NoteListTaskProvider.INSTANCE, Kind.Singleton, EmptyList.INSTANCE), module);
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(noteListTaskFactory);
        }
        SingleInstanceFactory backupTaskFactory = DefinitionRegistry.register(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(BackupTask.class), null, BackupTaskProvider.INSTANCE, Kind.Singleton, EmptyList.INSTANCE), module);
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(backupTaskFactory);
        }
        SingleInstanceFactory restoreTaskFactory = DefinitionRegistry.register(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(RestoreTask.class), null, RestoreTaskProvider.INSTANCE, Kind.Singleton, EmptyList.INSTANCE), module);
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(restoreTaskFactory);
        }
        SingleInstanceFactory noteLoadTaskFactory = DefinitionRegistry.register(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(NoteLoadTask.class), null, NoteLoadTaskProvider.INSTANCE, Kind.Singleton, EmptyList.INSTANCE), module);
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(noteLoadTaskFactory);
        }
        SingleInstanceFactory noteUpdateTaskFactory = DefinitionRegistry.register(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(NoteUpdateTask.class), null, NoteUpdateTaskProvider.INSTANCE, Kind.Singleton, EmptyList.INSTANCE), module);
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(noteUpdateTaskFactory);
        }
        // RemoteConfigLoader is bound through ConfigStoreProvider, which combines Context with the
        // ConfigApp singleton registered above.
        SingleInstanceFactory remoteConfigLoaderFactory = DefinitionRegistry.register(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(RemoteConfigLoader.class), null, ConfigStoreProvider.INSTANCE, Kind.Singleton, EmptyList.INSTANCE), module);
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(remoteConfigLoaderFactory);
        }
        // AppSyncTask depends on AppPreferences, whose own chain runs through SharedPreferences
        // and RxSharedPreferences, and on AnalyticsSink.
        SingleInstanceFactory appSyncTaskFactory = DefinitionRegistry.register(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(AppSyncTask.class), null, AppSyncTaskProvider.INSTANCE, Kind.Singleton, EmptyList.INSTANCE), module);
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(appSyncTaskFactory);
        }
        // ReminderScheduler is resolved directly and also by SyncUseCaseProvider and
        // BackupRepositoryProvider; the singleton factory builds it once and all of them share it.
        SingleInstanceFactory reminderSchedulerFactory = DefinitionRegistry.register(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ReminderScheduler.class), null, AlarmSchedulerProvider.INSTANCE, Kind.Singleton, EmptyList.INSTANCE), module);
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(reminderSchedulerFactory);
        }
        // The default SharedPreferences are the base of the preference chain: RxSharedPreferences
        // wraps them, and AppPreferences takes both.
        SingleInstanceFactory sharedPreferencesFactory = DefinitionRegistry.register(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, DefaultPreferencesProvider.INSTANCE, Kind.Singleton, EmptyList.INSTANCE), module);
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(sharedPreferencesFactory);
        }
        // Resolving RxSharedPreferences first builds SharedPreferences if that singleton does not
        // exist yet.
        SingleInstanceFactory rxSharedPreferencesFactory = DefinitionRegistry.register(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(com.f2prateek.rx.preferences2.RxSharedPreferences.class), null, PreferencesWrapperProvider.INSTANCE, Kind.Singleton, EmptyList.INSTANCE), module);
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(rxSharedPreferencesFactory);
        }
        // AppPreferences is registered through ColorsSettingsProvider and also needs Colors, which
        // has no definition in this module.
        SingleInstanceFactory appPreferencesFactory = DefinitionRegistry.register(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(AppPreferences.class), null, ColorsSettingsProvider.INSTANCE, Kind.Singleton, EmptyList.INSTANCE), module);
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(appPreferencesFactory);
        }
        // The return value is Unit.INSTANCE, returned after every definition has been added.
        return Unit.INSTANCE;
    }
}
