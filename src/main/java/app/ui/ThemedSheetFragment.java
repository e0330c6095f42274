/*
 * Base for bottom sheet fragments that picks a light or dark sheet style from the night mode
 * preference. It inflates a layout supplied by the subclass, then lets the subclass set up its
 * views. The preferences are resolved lazily from the dependency scope on first read, which
 * happens in onCreate. The hosting activity is also resolved lazily and is null unless it is a
 * ThemedActivity.
 */
package app.ui;

import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.soha.notes.notebook.R;

import app.prefs.AppPreferences;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Base class for themed bottom sheet dialog fragments.
 */
public abstract class ThemedSheetFragment extends BottomSheetDialogFragment {
	/**
	 * SYNCHRONIZED mode runs the scope lookup at most once, even if first read from several
	 * threads.
	 */
	public final Lazy prefs =
			LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PreferencesProvider(this));
	/**
	 * Computed on first read, which must happen while the fragment is attached, since
	 * requireActivity throws otherwise.
	 */
	public final Lazy activityHost =
			LazyKt.lazy(new ActivityProvider());

	public abstract int getLayoutId();

	public abstract void initViews();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The not-null check throws before the unboxing below if isNightMode yields null.
		Object nightMode = ((AppPreferences) prefs.getValue()).isNightMode.get();
		Intrinsics.checkNotNullExpressionValue(nightMode, "prefs.isNightMode.get()");
		boolean isDarkMode = (Boolean) nightMode;
		int styleResId = isDarkMode ?
				R.style.SheetFragment_Dark : R.style.SheetFragment;
		// Called in onCreate so the style is set before the dialog is built from it.
		setStyle(STYLE_NORMAL, styleResId);
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
	                         ViewGroup container,
	                         Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// attachToRoot is false because the fragment framework attaches the returned view itself.
		return inflater.inflate(getLayoutId(), container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		// Runs only after the layout from getLayoutId is inflated, so subclasses can look up
		// views.
		initViews();
	}

	// Resolves the preferences from the component's dependency scope.
	private static final class PreferencesProvider extends Lambda implements Function0 {
		private final ComponentCallbacks callbacks;

		PreferencesProvider(ComponentCallbacks callbacks) {
			super(0);
			this.callbacks = callbacks;
		}

		@Override
		public final Object invoke() {
			return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
		}
	}

	private final class ActivityProvider extends Lambda implements Function0 {
		ActivityProvider() {
			super(0);
		}

		@Override
		public Object invoke() {
			FragmentActivity activity = ThemedSheetFragment.this.requireActivity();
			// Yields null when the hosting activity is not a ThemedActivity.
			return activity instanceof ThemedActivity ? (ThemedActivity) activity : null;
		}
	}
}
