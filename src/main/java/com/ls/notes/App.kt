package com.ls.notes

import adapter.ColorAdapter
import adapters.OptionAdapter
import android.app.Application
import app.di.AppModuleKt
import app.main.MainPresenter
import app.notes.dao.NoteDao
import app.notes.dao.NotesDatabase
import app.settings.SettingViewModel
import app.ui.AdapterHolder
import app.ui.MenuAdapter
import app.ui.edge.BounceEdgeEffectFactory
import com.ls.notes.common.util.Colors
import dialog.DialogDependencies
import dialog.FeatureDialog
import dialog.NavigatorPrefs
import dialog.PickerState
import note.ui.NotePresenter
import notifications.NotificationPresenter
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import query.SearchViewModel
import splash.SplashViewModel

/** Starts the app's dependency container before any of its components runs. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // A process holds one container; one started earlier in it (as in tests) is stopped first.
        stopKoin()
        startKoin {
            // Gives the definitions below the context that androidContext() returns.
            androidContext(this@App)
            modules(AppModuleKt.appModule, screensModule)
        }
    }
}

/** What the screens resolve beyond the app module: the database, the colours, view models, adapters and dialogs. */
val screensModule = module {
    // single: one database per container, so every DAO lookup shares its connection.
    single { NotesDatabase(androidContext()) }
    // The DAO comes from that one database, so it is built once by noteDao().
    single<NoteDao> { get<NotesDatabase>().noteDao() }
    single { Colors(androidContext()) }
    // viewModel: one instance per owner, kept across configuration changes.
    viewModel { SettingViewModel(get()) }
    viewModel { NotificationPresenter(get()) }
    // factory: a new instance on every lookup, so no two screens share an adapter.
    factory { MenuAdapter(get(), get()) }
    factory { AdapterHolder(get(), get()) }
    viewModel { SearchViewModel(get(), get()) }
    // The notes lists' overscroll (search; the main screen resolves it too).
    factory { BounceEdgeEffectFactory() }
    // The note editor: its presenter, the option bar, the colour sheet's grid, the reminder dialog's state.
    viewModel { NotePresenter(get(), get(), get(), get()) }
    factory { OptionAdapter() }
    factory { ColorAdapter(androidContext()) }
    factory { PickerState(get()) }
    // The splash (it starts the config and apps tasks) and the main screen with its dialogs.
    viewModel { SplashViewModel(get(), get()) }
    viewModel { MainPresenter(get(), get(), get()) }
    factory { FeatureDialog(get(), get()) }
    factory { DialogDependencies(get(), get()) }
    factory { NavigatorPrefs(get(), get()) }
}
