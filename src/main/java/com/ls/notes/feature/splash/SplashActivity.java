/*
 * Shows the splash layout, starts a SplashStartupTask and after one second hands control to a
 * SplashStateListener. The view model, navigator, repository, colors and startup task are all held
 * in Lazy fields, so nothing is looked up before its first read. Reading startupTask pulls in the
 * repository and colors on demand. onCreate runs the startup task before it schedules the timer,
 * and the timer's subscription is tied to the activity lifecycle.
 */
package com.ls.notes.feature.splash;

import android.annotation.SuppressLint;
import android.os.Bundle;

import app.ui.StateView;
import app.ui.ThemedActivity;
import app.scheduler.TaskScheduler;

import com.ls.notes.common.util.Colors;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.observable.ObservableTimer;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.notes.task.TaskCallback;
import app.notes.task.BaseTask;
import app.notes.task.SplashStartupTask;

import repository.NoteRepository;

import com.uber.autodispose.ObservableSubscribeProxy;

import dialog.AutoDisposeUtil;
import kotlin.Unit;

import splash.SplashStateListener;
import splash.SplashViewModel;

@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends ThemedActivity implements StateView {
    /**
     * Not synchronized, because the shown code reads it only on the main thread in onCreate;
     * ViewModelStoreProvider makes this activity's own store hold the SplashViewModel.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProvider(this, null, new ViewModelStoreProvider(this), null));

    public final Lazy navigator = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new NavigatorProvider(this, null, null));

    public final Lazy noteRepository = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new NoteRepoProvider(this, null, null));

    public final Lazy colors = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ColorsProvider(this, null, null));

    /**
     * Set in the constructor because its provider is an inner class that needs
     * SplashActivity.this.
     */
    public final Lazy startupTask;

    /**
     * Only wires the startup task's Lazy, and no dependency is resolved while the activity is
     * constructed.
     */
    public SplashActivity() {
        final class StartupTaskProvider extends Lambda implements Function0 {
            public StartupTaskProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                SplashActivity splashActivity = SplashActivity.this;
                // Reading the two Lazy fields here resolves the repository and colors from Koin
                // the first time the task is requested.
                return new SplashStartupTask(splashActivity, splashActivity.getPrefs(), (NoteRepository) SplashActivity.this.noteRepository.getValue(),
                        (Colors) SplashActivity.this.colors.getValue());
            }
        }
        // Built lazily because the SplashStartupTask needs the preferences, repository and colors, which are
        // only available once the activity is attached.
        startupTask = LazyKt.lazy(new StartupTaskProvider());
    }

    @Override
    public void render(Object state) {
        // The splash screen does not react to state changes.
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.soha.notes.notebook.R.layout.activity_splash);
        ((SplashViewModel) this.viewModel.getValue()).bind(this);
        // The SplashStartupTask is launched before the delayed hand-off below is scheduled.
        BaseTask.execute$default((SplashStartupTask) this.startupTask.getValue(), Unit.INSTANCE, null, 2, null);
        final SplashStateListener stateListener = new SplashStateListener(this);
        // Hand over to the state listener after a one-second delay.
        TimeUnit unit = TimeUnit.SECONDS;
        // The timer counts on the computation scheduler, and only the emitted tick moves to
        // TaskScheduler's scheduler.
        Scheduler scheduler = Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // The delay is clamped to at least one unit, so one second here; the result is observed on
        // TaskScheduler's main-thread scheduler.
        Observable observable = new ObservableTimer(Math.max(1L, 0L), unit, scheduler).observeOn(TaskScheduler.getScheduler()).subscribeOn(TaskScheduler.getScheduler());
        ((ObservableSubscribeProxy) AutoDisposeUtil.autoDisposable(getLifecycle(), observable,
                "this.`as`(AutoDispose.autoDisposable(provider))")).subscribe(new TaskCallback(stateListener, 1));
    }

    @Override
    public void onBackPressed() {
        // Closes the splash screen directly instead of using the default back handling.
        finish();
    }
}
