package app.convert;

import android.view.View;

import app.ui.ContextUtilsKt;
import com.ls.notes.common.widget.LsTextView;
import com.ls.notes.feature.crop.CropImageActivity;

/**
 * Sets the text colour from colour resource i, then returns the activity's J().e(i2).
 */
public final class CropTextStyler {
  public static View applyStyle(CropImageActivity cropImageActivity, int i, LsTextView lsTextView, int i2) {
    lsTextView.setTextColor(ContextUtilsKt.getColorRes(cropImageActivity, i));
    return cropImageActivity.getDelegate().findViewById(i2);
  }
}
