/*
 * Base activity that applies the light or dark theme from stored preferences and watches the night
 * mode and system font preferences for later changes. Preferences are resolved lazily from the
 * Koin scope on first use, and both watchers are tied to the activity's lifecycle.
 */
package app.ui;

import android.content.ComponentCallbacks;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.prefs.AppPreferences;
import com.uber.autodispose.ObservableSubscribeProxy;
import org.koin.core.qualifier.Qualifier;
import io.reactivex.Observable;
import app.scheduler.TaskScheduler;

import com.soha.notes.notebook.R;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.concurrent.TimeUnit;

public abstract class ThemedActivity extends AppCompatActivity {

    /**
     * A SYNCHRONIZED lazy, so the first getPrefs call resolves AppPreferences once under a lock
     * and every later call returns that same instance.
     */
    public final Lazy prefs = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
        new PrefsProvider(this, null, null));

    public final AppPreferences getPrefs() {
        return (AppPreferences) prefs.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Object nightMode = getPrefs().isNightMode.get();
        Intrinsics.checkNotNullExpressionValue(nightMode, "prefs.isNightMode.get()");
        // The theme is set before super.onCreate so the window and any views inflated later use
        // it.
        setTheme(((Boolean) nightMode).booleanValue() ?
            R.style.Theme_LsNotes_Dark : R.style.Theme_LsNotes);
        super.onCreate(savedInstanceState);
        // skip(1) drops the first emission so only later changes arrive. Repeated equal values are
        // removed, and a 400 ms debounce keeps just the last value of a burst: toggles at 0 and
        // 200 ms yield one value at 600 ms.
        Observable nightModeChanges = getPrefs().isNightMode.asObservable()
            .skip(1L)
            .distinctUntilChanged()
            .debounce(400L, TimeUnit.MILLISECONDS)
            .observeOn(TaskScheduler.getScheduler());
        // AutoDispose scopes the subscription to this activity's lifecycle, so a subscription made
        // in onCreate ends in onDestroy without manual disposal.
        Lifecycle lifecycle = getLifecycle();
        AndroidLifecycleScopeProvider scopeProvider = AndroidLifecycleScopeProvider.from(lifecycle);
        ((ObservableSubscribeProxy) ScopeHelper.collectWith(scopeProvider, nightModeChanges,
            "this.`as`(AutoDispose.autoDisposable(provider))")).subscribe(new RecreateConsumer(this, 0));
        // System font changes go through the same filtering and are handed to RecreateConsumer
        // with selector 1 instead of 0.
        Observable fontChanges = getPrefs().systemFont.asObservable()
            .skip(1L)
            .distinctUntilChanged()
            .debounce(400L, TimeUnit.MILLISECONDS)
            .observeOn(TaskScheduler.getScheduler());
        Lifecycle fontLifecycle = getLifecycle();
        AndroidLifecycleScopeProvider fontScopeProvider = AndroidLifecycleScopeProvider.from(fontLifecycle);
        ((ObservableSubscribeProxy) ScopeHelper.collectWith(fontScopeProvider, fontChanges,
            "this.`as`(AutoDispose.autoDisposable(provider))")).subscribe(new RecreateConsumer(this, 1));
    }

    public static final class PrefsProvider extends Lambda implements Function0 {
        public final ComponentCallbacks callbacks;

        public PrefsProvider(ComponentCallbacks componentCallbacks,
            Qualifier qualifier, Function0 parameters) {
            super(0);
            this.callbacks = componentCallbacks;
        }

        @Override
        public final Object invoke() {
            // The qualifier and parameters given to the constructor are not kept, so lookup is by
            // the AppPreferences class alone.
            return AndroidKoinScopeExtKt.getKoinScope(this.callbacks)
                .get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
        }
    }
}
