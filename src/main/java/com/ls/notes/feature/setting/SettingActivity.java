/*
 * Runs the settings screen through a SettingViewModel that is handed this activity as
 * SettingActions and calls render with each SettingState. onCreate subscribes nine streams, each
 * to a SettingConsumer chosen by index 0 to 8. Indexes 0 to 4 follow the stored theme color, night
 * mode, strikethrough, system font and auto color preferences. Indexes 5 to 8 follow clicks on the
 * night mode, strikethrough, system font and auto color rows. The theme color, notification and
 * about rows use SettingClickListener cases 0 to 2. Every subscription is disposed with the
 * activity lifecycle.
 */
package com.ls.notes.feature.setting;

import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import com.uber.autodispose.ObservableSubscribeProxy;

import app.view.click.ViewClickObservable;

import com.ls.notes.common.widget.LsPreferenceView;
import com.ls.notes.common.widget.LsTextView;
import com.ls.notes.common.widget.switchview.SwitchView;
import com.soha.notes.notebook.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.jakewharton.rxbinding2.internal.AnyToUnit;

import navigation.Navigator;

import io.reactivex.Observable;

import dialog.AutoDisposeUtil;

import app.settings.SettingActions;
import app.settings.SettingClickListener;
import app.settings.SettingConsumer;
import app.settings.SettingState;
import app.settings.SettingViewModel;

import app.ui.ThemedActivity;

import app.ui.ViewUtilsKt;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class SettingActivity extends ThemedActivity implements SettingActions {

    /**
     * Uses LazyThreadSafetyMode.NONE, so it must be first read from one thread; onCreate reads it
     * on the main thread.
     */
    public final Lazy viewModel;

    public final Lazy navigator;

    /**
     * This and the next three holders each keep one click stream for a preference row. They are
     * read through the on...Toggle methods, so the subscription in onCreate and any other caller
     * get the same instance.
     */
    public final Lazy nightModeItem;

    public final Lazy strikethroughItem;

    public final Lazy systemFontItem;

    public final Lazy autoColorItem;

	/**
	 * Only creates lazy holders; Koin lookups and findViewById calls wait until first getValue.
	 */
	public SettingActivity() {
		final ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider();
        // The view model is resolved against this activity's ViewModelStore through the store
        // provider.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProvider(viewModelStoreProvider));

        navigator = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new NavigatorProvider());

        nightModeItem = LazyKt.lazy(new NightModeItemProvider());

        strikethroughItem = LazyKt.lazy(new StrikethroughItemProvider());

        systemFontItem = LazyKt.lazy(new SystemFontItemProvider());

        autoColorItem = LazyKt.lazy(new AutoColorItemProvider());
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting);

        SettingViewModel settingViewModel = (SettingViewModel) viewModel.getValue();
        // Binds the activity before the preference streams below are subscribed. Each
        // SettingConsumer index is paired with its stream right here, so reordering the streams
        // means changing their indexes along with them.
        settingViewModel.bind(this);

        ((ObservableSubscribeProxy) AutoDisposeUtil.autoDisposable(getLifecycle(),
                settingViewModel.prefs.themeColor.asObservable(),
                "this.`as`(AutoDispose.autoDisposable(provider))"))
                .subscribe(new SettingConsumer(settingViewModel, 0));

        ((ObservableSubscribeProxy) AutoDisposeUtil.autoDisposable(getLifecycle(),
                settingViewModel.prefs.isNightMode.asObservable(),
                "this.`as`(AutoDispose.autoDisposable(provider))"))
                .subscribe(new SettingConsumer(settingViewModel, 1));

        ((ObservableSubscribeProxy) AutoDisposeUtil.autoDisposable(getLifecycle(),
                settingViewModel.prefs.isStrikethroughCheckbox.asObservable(),
                "this.`as`(AutoDispose.autoDisposable(provider))"))
                .subscribe(new SettingConsumer(settingViewModel, 2));

        ((ObservableSubscribeProxy) AutoDisposeUtil.autoDisposable(getLifecycle(),
                settingViewModel.prefs.systemFont.asObservable(),
                "this.`as`(AutoDispose.autoDisposable(provider))"))
                .subscribe(new SettingConsumer(settingViewModel, 3));

        ((ObservableSubscribeProxy) AutoDisposeUtil.autoDisposable(getLifecycle(),
                settingViewModel.prefs.isAutoColor.asObservable(),
                "this.`as`(AutoDispose.autoDisposable(provider))"))
                .subscribe(new SettingConsumer(settingViewModel, 4));

        ((ObservableSubscribeProxy) AutoDisposeUtil.autoDisposable(getLifecycle(),
                onNightModeToggle(),
                "this.`as`(AutoDispose.autoDisposable(provider))"))
                .subscribe(new SettingConsumer(settingViewModel, 5));

        ((ObservableSubscribeProxy) AutoDisposeUtil.autoDisposable(getLifecycle(),
                onStrikethroughToggle(),
                "this.`as`(AutoDispose.autoDisposable(provider))"))
                .subscribe(new SettingConsumer(settingViewModel, 6));

        ((ObservableSubscribeProxy) AutoDisposeUtil.autoDisposable(getLifecycle(),
                onSystemFontsToggle(),
                "this.`as`(AutoDispose.autoDisposable(provider))"))
                .subscribe(new SettingConsumer(settingViewModel, 7));

        ((ObservableSubscribeProxy) AutoDisposeUtil.autoDisposable(getLifecycle(),
                onAutoColorToggle(),
                "this.`as`(AutoDispose.autoDisposable(provider))"))
                .subscribe(new SettingConsumer(settingViewModel, 8));

		// The toolbar has to be made the support action bar before getSupportActionBar can return
		// it.
		Toolbar toolbar = findViewById(R.id.toolbar);
		toolbar.setTitle(getString(R.string.setting));
		setSupportActionBar(toolbar);

		ActionBar actionBar = getSupportActionBar();
		// getSupportActionBar may return null, so the up arrow is set only when an action bar
		// exists.
		if (actionBar != null) {
			// The home arrow sends android.R.id.home, which onOptionsItemSelected turns into
			// finish().
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayShowHomeEnabled(true);
		}

		// These three rows share SettingClickListener and are told apart by cases 0, 1 and 2.
		findViewById(R.id.themeColor).setOnClickListener(new SettingClickListener(SettingActivity.this, 0));
        findViewById(R.id.notification).setOnClickListener(new SettingClickListener(SettingActivity.this, 1));
        findViewById(R.id.about).setOnClickListener(new SettingClickListener(SettingActivity.this, 2));
	}

    /**
     * Called with each new state. Both section titles and the theme color thumb take the theme
     * color. The night mode, system font and auto color switches are set and then animated. The
     * night mode and system font rows show an enable or disable summary. The strikethrough switch
     * is only set, with no animateToState and no summary change.
     */
    @Override
	public void render(final SettingState settingState) {
		((LsTextView) findViewById(R.id.titleDisplay)).setTextColor(settingState.getThemeColor());
		// The thumb is looked up inside the themeColor preference row, not in the whole layout.
		AppCompatImageView view = ((LsPreferenceView) findViewById(R.id.themeColor)).findViewById(R.id.thumb);
		// Uses the same int color already given to the display title.
		ViewUtilsKt.setImageTint(view, settingState.getThemeColor());

        ((LsTextView) findViewById(R.id.titleGeneral)).setTextColor(settingState.getThemeColor());

		((SwitchView) findViewById(R.id.nightMode).findViewById(R.id.switchView)).setChecked(settingState.isNightMode());
		((SwitchView) findViewById(R.id.nightMode).findViewById(R.id.switchView)).animateToState();
		((LsPreferenceView) findViewById(R.id.nightMode)).setSummary(
				settingState.isNightMode() ? getString(R.string.enable) : getString(R.string.disable));

		((SwitchView) findViewById(R.id.systemFont).findViewById(R.id.switchView)).setChecked(settingState.isSystemFonts());
		((SwitchView) findViewById(R.id.systemFont).findViewById(R.id.switchView)).animateToState();
		((LsPreferenceView) findViewById(R.id.systemFont)).setSummary(
				settingState.isSystemFonts() ? getString(R.string.enable) : getString(R.string.disable));

		((SwitchView) findViewById(R.id.autoColor).findViewById(R.id.switchView)).setChecked(settingState.isAutoColor());
		((SwitchView) findViewById(R.id.autoColor).findViewById(R.id.switchView)).animateToState();
		((SwitchView) findViewById(R.id.strikethrough).findViewById(R.id.switchView)).setChecked(settingState.getStrikethroughText());
    }

	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
		// Only the home item closes the screen, but true is returned for every item, so no item
		// selection goes on to the superclass.
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return true;
	}

    @Override
    public void onBackPressed() {
        // Back closes this screen with finish() and does nothing else.
        finish();
    }

    @Override
    public Observable<Unit> onNightModeToggle() {
        // Returns the cached night mode click stream; the first call creates it.
        return (Observable) nightModeItem.getValue();
    }

    @Override
    public Observable<Unit> onSystemFontsToggle() {
        return (Observable) systemFontItem.getValue();
    }

    @Override
    public Observable<Unit> onStrikethroughToggle() {
        return (Observable) strikethroughItem.getValue();
    }

    @Override
    public Observable<Unit> onAutoColorToggle() {
        return (Observable) autoColorItem.getValue();
    }

    private final class ViewModelStoreProvider extends Lambda implements Function0 {
        ViewModelStoreProvider() {
            super(0);
        }

        @Override
        public ViewModelOwner invoke() {
            ComponentCallbacks owner = SettingActivity.this;
            SavedStateRegistryOwner savedStateRegistryOwner = owner instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) owner : null;
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner;
            ViewModelStore viewModelStore = storeOwner.getViewModelStore();
            return new ViewModelOwner(viewModelStore, savedStateRegistryOwner);
        }
    }

    private final class ViewModelProvider extends Lambda implements Function0 {
        private final ViewModelStoreProvider viewModelStoreProvider;

        public ViewModelProvider(ViewModelStoreProvider viewModelStoreProvider) {
            super(0);
            this.viewModelStoreProvider = viewModelStoreProvider;
        }

        @Override
        public SettingViewModel invoke() {
           // Asks Koin for a SettingViewModel with no qualifier and no parameters, kept in the
           // activity's ViewModelStore.
           return (SettingViewModel) org.koin.androidx.viewmodel.ext.android.ComponentCallbackExtKt.getViewModel(SettingActivity.this, null,
                    Reflection.getOrCreateKotlinClass(SettingViewModel.class), this.viewModelStoreProvider, null);
        }
    }

    private final class NavigatorProvider extends Lambda implements Function0 {
        NavigatorProvider() {
            super(0);
        }

        @Override
        public Navigator invoke() {
            // Resolves Navigator from the activity's Koin instance with no qualifier or
            // parameters.
            return (Navigator) ComponentCallbackExtKt.getKoin(SettingActivity.this).get(
                    Reflection.getOrCreateKotlinClass(Navigator.class), null, null);
        }
    }

    /**
     * Clicks on the autoColor row are mapped through AnyToUnit.INSTANCE into the stream returned
     * by onAutoColorToggle().
     */
    private final class AutoColorItemProvider extends Lambda implements Function0 {
        AutoColorItemProvider() {
            super(0);
        }

        @Override
        public Observable invoke() {
            // The row is looked up only when the lazy value is first read, which in onCreate comes
            // after setContentView.
            LsPreferenceView autoColor = findViewById(R.id.autoColor);
            return new ViewClickObservable(autoColor).map(AnyToUnit.INSTANCE);
        }
    }

    private final class StrikethroughItemProvider extends Lambda implements Function0 {
        StrikethroughItemProvider() {
            super(0);
        }

        @Override
        public Observable invoke() {
            // Each click on the strikethrough row emits Unit, so the consumer learns that a click
            // happened but not the switch's checked state.
            LsPreferenceView strikethrough = findViewById(R.id.strikethrough);
            return new ViewClickObservable(strikethrough).map(AnyToUnit.INSTANCE);
        }
    }

    private final class SystemFontItemProvider extends Lambda implements Function0 {
        SystemFontItemProvider() {
            super(0);
        }

        @Override
        public Observable invoke() {
            // The system font row is found when this stream is first built, and each click emits
            // Unit.
            LsPreferenceView systemFont =findViewById(R.id.systemFont);
            return new ViewClickObservable(systemFont).map(AnyToUnit.INSTANCE);
        }
    }

    private final class NightModeItemProvider extends Lambda implements Function0 {
        NightModeItemProvider() {
            super(0);
        }

        @Override
        public Observable invoke() {
            // Each tap on the night mode row emits Unit; render later sets the switch from the
            // resulting state.
            LsPreferenceView nightMode = findViewById(R.id.nightMode);
            return new ViewClickObservable(nightMode).map(AnyToUnit.INSTANCE);
        }
    }
}
