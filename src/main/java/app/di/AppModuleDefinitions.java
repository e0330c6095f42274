package app.di;

import android.app.AlarmManager;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ls.notes.common.ConfigApp;
import config.Settings2;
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

/**
 * Declares every singleton binding of the app module: each type is registered once, together with
 * the provider that builds it.
 */
public final class AppModuleDefinitions extends Lambda implements Function1 {
    public static final AppModuleDefinitions INSTANCE = new AppModuleDefinitions();

    public AppModuleDefinitions() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        sc.a_2 module = (sc.a_2) receiver;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Each definition uses the root scope vc.a_2.f, no qualifier, Singleton kind and EmptyList.INSTANCE
        // for the last field; only the bound type and the provider change.
        qc.c_2 alarmManagerFactory = DefinitionRegistry.register(new oc.a_2<>(vc.a_2.f, Reflection.getOrCreateKotlinClass(AlarmManager.class), null, AlarmManagerDefinitionKt.getAlarmManagerDefinition(), oc.c_2.Singleton, EmptyList.INSTANCE), module);
        // When the module flag is set, each factory is also passed to module.b right after it is
        // registered; this repeats after every definition.
        if (module.a) {
            module.b(alarmManagerFactory);
        }
        qc.c_2 configAppFactory = DefinitionRegistry.register(new oc.a_2<>(vc.a_2.f, Reflection.getOrCreateKotlinClass(ConfigApp.class), null, ConfigAppProvider.INSTANCE, oc.c_2.Singleton, EmptyList.INSTANCE), module);
        if (module.a) {
            module.b(configAppFactory);
        }
        qc.c_2 analyticsFactory = DefinitionRegistry.register(new oc.a_2<>(vc.a_2.f, Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), null, AnalyticsProvider.INSTANCE, oc.c_2.Singleton, EmptyList.INSTANCE), module);
        if (module.a) {
            module.b(analyticsFactory);
        }
        qc.c_2 settingsFactory = DefinitionRegistry.register(new oc.a_2<>(vc.a_2.f, Reflection.getOrCreateKotlinClass(Settings2.class), null, ConfigRepositoryProvider.INSTANCE, oc.c_2.Singleton, EmptyList.INSTANCE), module);
        if (module.a) {
            module.b(settingsFactory);
        }
        qc.c_2 permissionManagerFactory = DefinitionRegistry.register(new oc.a_2<>(vc.a_2.f, Reflection.getOrCreateKotlinClass(PermissionManager.class), null, PermissionManagerProvider.INSTANCE, oc.c_2.Singleton, EmptyList.INSTANCE), module);
        if (module.a) {
            module.b(permissionManagerFactory);
        }
        qc.c_2 analyticsSinkFactory = DefinitionRegistry.register(new oc.a_2<>(vc.a_2.f, Reflection.getOrCreateKotlinClass(AnalyticsSink.class), null, AnalyticsTrackerProvider.INSTANCE, oc.c_2.Singleton, EmptyList.INSTANCE), module);
        if (module.a) {
            module.b(analyticsSinkFactory);
        }
        // NotificationSink is bound to EventTrackerProvider, which builds a ReminderNotifier.
        qc.c_2 notificationSinkFactory = DefinitionRegistry.register(new oc.a_2<>(vc.a_2.f, Reflection.getOrCreateKotlinClass(NotificationSink.class), null, EventTrackerProvider.INSTANCE, oc.c_2.Singleton, EmptyList.INSTANCE), module);
        if (module.a) {
            module.b(notificationSinkFactory);
        }
        // NoteRepository is bound to SyncUseCaseProvider, so four providers that ask for
        // NoteRepository receive that SyncUseCase.
        qc.c_2 noteRepositoryFactory = DefinitionRegistry.register(new oc.a_2<>(vc.a_2.f, Reflection.getOrCreateKotlinClass(NoteRepository.class), null, SyncUseCaseProvider.INSTANCE, oc.c_2.Singleton, EmptyList.INSTANCE), module);
        if (module.a) {
            module.b(noteRepositoryFactory);
        }
        // DataStore is bound to LoadUseCaseProvider, so NoteStorage and SettingsStorage share that
        // BackupManager.
        qc.c_2 dataStoreFactory = DefinitionRegistry.register(new oc.a_2<>(vc.a_2.f, Reflection.getOrCreateKotlinClass(BackupRepository.class), null, LoadUseCaseProvider.INSTANCE, oc.c_2.Singleton, EmptyList.INSTANCE), module);
        if (module.a) {
            module.b(dataStoreFactory);
        }
        qc.c_2 notesRepositoryFactory = DefinitionRegistry.register(new oc.a_2<>(vc.a_2.f, Reflection.getOrCreateKotlinClass(NoteListTask.class), null, NotesRepositoryProvider.INSTANCE, oc.c_2.Singleton, EmptyList.INSTANCE), module);
        if (module.a) {
            module.b(notesRepositoryFactory);
        }
        // NoteStorage is registered with NoteDaoProvider, which despite its name builds
        // NoteStorage.
        qc.c_2 noteStorageFactory = DefinitionRegistry.register(new oc.a_2<>(vc.a_2.f, Reflection.getOrCreateKotlinClass(BackupTask.class), null, NoteDaoProvider.INSTANCE, oc.c_2.Singleton, EmptyList.INSTANCE), module);
        if (module.a) {
            module.b(noteStorageFactory);
        }
        qc.c_2 settingsStorageFactory = DefinitionRegistry.register(new oc.a_2<>(vc.a_2.f, Reflection.getOrCreateKotlinClass(RestoreTask.class), null, SettingsProvider.INSTANCE, oc.c_2.Singleton, EmptyList.INSTANCE), module);
        if (module.a) {
            module.b(settingsStorageFactory);
        }
        qc.c_2 remindersRepositoryFactory = DefinitionRegistry.register(new oc.a_2<>(vc.a_2.f, Reflection.getOrCreateKotlinClass(NoteLoadTask.class), null, RemindersProvider.INSTANCE, oc.c_2.Singleton, EmptyList.INSTANCE), module);
        if (module.a) {
            module.b(remindersRepositoryFactory);
        }
        qc.c_2 reminderSchedulerFactory = DefinitionRegistry.register(new oc.a_2<>(vc.a_2.f, Reflection.getOrCreateKotlinClass(NoteUpdateTask.class), null, ReminderSchedulerProvider.INSTANCE, oc.c_2.Singleton, EmptyList.INSTANCE), module);
        if (module.a) {
            module.b(reminderSchedulerFactory);
        }
        qc.c_2 configStoreFactory = DefinitionRegistry.register(new oc.a_2<>(vc.a_2.f, Reflection.getOrCreateKotlinClass(RemoteConfigLoader.class), null, ConfigStoreProvider.INSTANCE, oc.c_2.Singleton, EmptyList.INSTANCE), module);
        if (module.a) {
            module.b(configStoreFactory);
        }
        qc.c_2 preferencesStoreFactory = DefinitionRegistry.register(new oc.a_2<>(vc.a_2.f, Reflection.getOrCreateKotlinClass(AppSyncTask.class), null, PreferencesStoreProvider.INSTANCE, oc.c_2.Singleton, EmptyList.INSTANCE), module);
        if (module.a) {
            module.b(preferencesStoreFactory);
        }
        qc.c_2 alarmSchedulerFactory = DefinitionRegistry.register(new oc.a_2<>(vc.a_2.f, Reflection.getOrCreateKotlinClass(ReminderScheduler.class), null, AlarmSchedulerProvider.INSTANCE, oc.c_2.Singleton, EmptyList.INSTANCE), module);
        if (module.a) {
            module.b(alarmSchedulerFactory);
        }
        // SharedPreferences must stay registered, because both the wrapper and AppPreferences
        // resolve it.
        qc.c_2 sharedPreferencesFactory = DefinitionRegistry.register(new oc.a_2<>(vc.a_2.f, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, DefaultPreferencesProvider.INSTANCE, oc.c_2.Singleton, EmptyList.INSTANCE), module);
        if (module.a) {
            module.b(sharedPreferencesFactory);
        }
        qc.c_2 preferencesWrapperFactory = DefinitionRegistry.register(new oc.a_2<>(vc.a_2.f, Reflection.getOrCreateKotlinClass(com.f2prateek.rx.preferences2.RxSharedPreferences.class), null, PreferencesWrapperProvider.INSTANCE, oc.c_2.Singleton, EmptyList.INSTANCE), module);
        if (module.a) {
            module.b(preferencesWrapperFactory);
        }
        // AppPreferences uses ColorsSettingsProvider; reminders and preference storage depend on
        // it.
        qc.c_2 appPreferencesFactory = DefinitionRegistry.register(new oc.a_2<>(vc.a_2.f, Reflection.getOrCreateKotlinClass(AppPreferences.class), null, ColorsSettingsProvider.INSTANCE, oc.c_2.Singleton, EmptyList.INSTANCE), module);
        if (module.a) {
            module.b(appPreferencesFactory);
        }
        // The return value is Unit.INSTANCE, returned after every definition has been added.
        return Unit.INSTANCE;
    }
}
