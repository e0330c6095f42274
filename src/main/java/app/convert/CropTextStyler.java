package app.convert;

import android.view.View;

import app.ui.ContextUtilsKt;
import com.ls.notes.common.widget.LsTextView;
import com.ls.notes.feature.crop.CropImageActivity;

/**
 * Sets the text colour from colour resource colorRes, then returns the activity's view with id viewId.
 */
public final class CropTextStyler {
  public static View applyStyle(CropImageActivity activity, int colorRes, LsTextView textView, int viewId) {
    textView.setTextColor(ContextUtilsKt.getColorRes(activity, colorRes));
    return activity.getDelegate().findViewById(viewId);
  }
}
