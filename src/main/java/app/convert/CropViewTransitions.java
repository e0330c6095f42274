package app.convert;

import android.view.View;

import app.ui.ContextUtilsKt;
import app.ui.ViewUtilsKt;
import com.ls.notes.feature.crop.CropImageActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tints view2 with colour resource i, then returns the activity's J().e(i2).
 */
public final class CropViewTransitions {
  public static View applyTransition(View view, String str, CropImageActivity cropImageActivity, int i, View view2, int i2) {
    Intrinsics.checkNotNullExpressionValue(view, str);
    ViewUtilsKt.setBackgroundTint(view2, ContextUtilsKt.getColorRes(cropImageActivity, i));
    return cropImageActivity.getDelegate().findViewById(i2);
  }
}
