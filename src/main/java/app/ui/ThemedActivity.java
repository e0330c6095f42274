package app.ui;

import android.content.ComponentCallbacks;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import appcompat.AppCompatActivity;
import autodispose.ScopeConverter;
import convert.ConverterAdapter;
import functions.Function0;
import internal.Lambda;
import internal.Reflection;
import intrinsics.Intrinsics;
import koin.KoinExtensions;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.prefs.AppPreferences;
import preferences.RxPreference;
import proxy.SubscribeProxy;
import qualifier.Qualifier;
import reactivex.Observable;
import schedulers.TaskScheduler;
import util.CorrespondingEvents;

import com.soha.notes.notebook.R;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.concurrent.TimeUnit;

/**
 * Base activity that applies the light or dark theme from preferences and reacts to later changes
 * of the night mode and system font settings.
 */
public abstract class ThemedActivity extends AppCompatActivity {

    /**
     * Resolved once, on first access, under a lock; the preferences object then stays the same for
     * the life of the activity.
     */
    public final Lazy prefs = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
        new PrefsProvider(this, null, null));

    public final AppPreferences getPrefs() {
        return (AppPreferences) prefs.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Object obj = ((RxPreference) getPrefs().isNightMode).get();
        Intrinsics.checkNotNullExpressionValue(obj, "prefs.isNightMode.get()");
        // The theme must be set before super.onCreate, because views created during that call
        // already read theme attributes.
        setTheme(((Boolean) obj).booleanValue() ?
            R.style.Theme_LsNotes_Dark : R.style.Theme_LsNotes);
        super.onCreate(savedInstanceState);
        // skip(1) drops the value the preference emits on subscribe, which was just applied above;
        // debounce(400 ms) folds rapid toggles into one change.
        Observable nightModeChanges = ((RxPreference) getPrefs().isNightMode).values
            .skip(1L)
            .distinctUntilChanged()
            .debounce(400L, TimeUnit.MILLISECONDS)
            .observeOn(TaskScheduler.mainThread());
        CorrespondingEvents<Lifecycle.Event> correspondingEvents = AndroidLifecycleScopeProvider.DEFAULT_CORRESPONDING_EVENTS;
        LifecycleRegistry registry = this.lifecycleRegistry;
        CorrespondingEvents<Lifecycle.Event> correspondingEvents2 = AndroidLifecycleScopeProvider.DEFAULT_CORRESPONDING_EVENTS;
        // Subscriptions are disposed on the lifecycle event matching the one they were made in, so
        // they end with this activity.
        AndroidLifecycleScopeProvider scopeProvider = new AndroidLifecycleScopeProvider(registry, correspondingEvents2);
        ScopeConverter converter = new ScopeConverter(scopeProvider);
        ((SubscribeProxy) AutoDisposeUtils.applyConverter(new ConverterAdapter(converter), nightModeChanges,
            "this.`as`(AutoDispose.autoDisposable(provider))")).subscribe(new PrefChangeConsumer(this, 0));
        // Same pipeline as night mode; the consumer index 1 selects the font handler instead of
        // the theme handler.
        Observable fontChanges = ((RxPreference) getPrefs().systemFont).values
            .skip(1L)
            .distinctUntilChanged()
            .debounce(400L, TimeUnit.MILLISECONDS)
            .observeOn(TaskScheduler.mainThread());
        LifecycleRegistry registry2 = this.lifecycleRegistry;
        AndroidLifecycleScopeProvider scopeProvider2 = new AndroidLifecycleScopeProvider(registry2, correspondingEvents2);
        ScopeConverter converter2 = new ScopeConverter(scopeProvider2);
        ((SubscribeProxy) AutoDisposeUtils.applyConverter(new ConverterAdapter(converter2), fontChanges,
            "this.`as`(AutoDispose.autoDisposable(provider))")).subscribe(new PrefChangeConsumer(this, 1));
    }

    /**
     * Supplies AppPreferences from the Koin scope tied to the given component; the qualifier and
     * parameters are accepted but not stored.
     */
    public static final class PrefsProvider extends Lambda implements Function0 {
        public final ComponentCallbacks callbacks;

        public PrefsProvider(ComponentCallbacks componentCallbacks,
            Qualifier qualifier, Function0 parameters) {
            super(0);
            this.callbacks = componentCallbacks;
        }

        @Override
        public final Object invoke() {
            ComponentCallbacks componentCallbacks = this.callbacks;
            return KoinExtensions.getKoinScope(componentCallbacks)
                .get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
        }
    }
}
