package gesture;

import android.view.MotionEvent;

/**
 * Turns a view's touch events into drags, flings and pinches (the crop gestures' common type).
 */
public interface GestureDetector {

    /**
     * Returns whether the event was consumed; CropView passes this on as its own result.
     */
    boolean onTouchEvent(MotionEvent event);

    boolean isScaling();
}
