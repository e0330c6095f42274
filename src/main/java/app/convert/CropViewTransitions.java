package app.convert;

import android.view.View;

import app.ui.ContextUtilsKt;
import app.ui.ViewUtilsKt;
import com.ls.notes.feature.crop.CropImageActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tints tintedView with colour resource colorRes, then returns the activity's view with id textId.
 */
public final class CropViewTransitions {
  public static View applyTransition(View view, String viewName, CropImageActivity activity, int colorRes, View tintedView, int textId) {
    Intrinsics.checkNotNullExpressionValue(view, viewName);
    ViewUtilsKt.setBackgroundTint(tintedView, ContextUtilsKt.getColorRes(activity, colorRes));
    return activity.getDelegate().findViewById(textId);
  }
}
