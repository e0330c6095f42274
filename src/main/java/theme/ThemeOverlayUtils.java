/*
 * Wraps a context with the materialThemeOverlay resolved from a view's attributes and style
 * defaults, then applies the view's own theme on top. When there is no overlay the context is
 * returned unchanged.
 */
package theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.soha.notes.notebook.R;

import androidx.appcompat.view.ContextThemeWrapper;

public class ThemeOverlayUtils {
  public static final int[] themeAttrs = {
    android.R.attr.theme,
    R.attr.theme
  };
  public static final int[] materialThemeOverlayAttrs = {
    R.attr.materialThemeOverlay
  };

  public static Context applyThemeOverlay(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    final TypedArray a =
        context.obtainStyledAttributes(attrs, materialThemeOverlayAttrs, defStyleAttr, defStyleRes);
    // Index 0 matches the single attribute requested; 0 means no overlay was set.
    final int themeOverlay = a.getResourceId(0 /* index */, 0);
    a.recycle();

    if (context instanceof ContextThemeWrapper) {
      int existingThemeOverlay = ((ContextThemeWrapper) context).getThemeResId();
      // An existing wrapper with the same theme resource is returned rather than wrapped again.
      if (existingThemeOverlay == themeOverlay) {
        return context;
      }
    }

    if (themeOverlay != 0) {
      ContextThemeWrapper overlayContext = new ContextThemeWrapper(context, themeOverlay);
      // If the view is themed, use ?theme as overlay to preserve the theme attributes.
      final TypedArray a2 = context.obtainStyledAttributes(attrs, themeAttrs);
      int theme = a2.getResourceId(0 /* index */, 0);
      int fallbackTheme = a2.getResourceId(1 /* index */, 0);
      a2.recycle();
      // android:theme takes precedence; the app theme attribute is used only when the first is
      // unset.
      theme = theme == 0 ? fallbackTheme : theme;

      if (theme != 0) {
        overlayContext.getTheme().applyStyle(theme, true /* force */);
      }
      return overlayContext;
    }
    return context;
  }
}
