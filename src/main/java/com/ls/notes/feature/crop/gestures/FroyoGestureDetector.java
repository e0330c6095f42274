/*
 * Adds pinch zoom on top of single-pointer panning. Every event goes to a ScaleGestureDetector
 * first and then to the inherited drag and fling handling. isScaling reports whether a pinch is in
 * progress, and the base move handler uses it to skip translation. Scale steps are forwarded to
 * CropView.onScale with the pinch focus point.
 */
package com.ls.notes.feature.crop.gestures;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.ls.notes.feature.crop.CropView;

/**
 * Adds pinch-to-zoom handling through ScaleGestureDetector.
 */

public class FroyoGestureDetector extends EclairGestureDetector
{

  public final ScaleGestureDetector scaleDetector;

  public FroyoGestureDetector(final Context context)
  {
    super(context);

    final ScaleGestureDetector.OnScaleGestureListener mScaleListener =
            new ScaleGestureDetector.OnScaleGestureListener()
            {

              @Override public boolean onScale(final ScaleGestureDetector detector)
              {
                final float scaleFactor = detector.getScaleFactor();

                // A NaN or infinite factor is dropped, so it never reaches the view's matrix.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor))
                {
                  return false;
                }
                ((CropView) view).onScale(scaleFactor,
                        detector.getFocusX(),
                        detector.getFocusY());
                return true;
              }

              @Override public boolean onScaleBegin(final ScaleGestureDetector detector)
              {
                // Returning true lets the detector go on to deliver onScale calls for this pinch.
                return true;
              }

              @Override public void onScaleEnd(final ScaleGestureDetector detector)
              {
                // NO - OP
              }
            };

    scaleDetector = new ScaleGestureDetector(context, mScaleListener);
  }

  @Override
  public boolean isScaling()
  {
    return scaleDetector.isInProgress();
  }

  @Override
  public boolean onTouchEvent(final MotionEvent ev)
  {
    // This runs before the panning logic, so isScaling already reflects this event when the base
    // class checks it.
    scaleDetector.onTouchEvent(ev);

    super.onTouchEvent(ev);

    return true;
  }
}
