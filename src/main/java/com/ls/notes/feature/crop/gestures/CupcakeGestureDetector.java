/*
 * Turns single-finger touch events into panning and flinging of a CropView. ACTION_DOWN obtains a
 * VelocityTracker and records the start point. ACTION_MOVE waits until the finger has moved at
 * least the touch slop, then shifts the view's transform matrix by each step's delta. ACTION_UP
 * measures the release velocity and, if it is fast enough, starts a fling through the view's
 * FlingRunnable and scroller. lastX, lastY, isDragging and the tracker carry state between events,
 * and view must be a CropView because it is cast to one. getActiveX and getActiveY are the hooks
 * subclasses override to read a chosen pointer.
 */
package com.ls.notes.feature.crop.gestures;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import com.ls.notes.feature.crop.CropView;

import gesture.GestureDetector;
import gesture.GestureView;

public class CupcakeGestureDetector implements GestureDetector
{

  /**
   * Smallest release speed, in scaled pixels per second, that starts a fling.
   */
  public final float minFlingVelocity;
  /**
   * Scaled distance the finger must travel from the down point before movement counts as a drag.
   */
  public final float touchSlop;
  /**
   * Obtained on ACTION_DOWN and recycled and set to null on ACTION_UP or ACTION_CANCEL, so it is
   * null between gestures.
   */
  public VelocityTracker velocityTracker;
  public float lastX;
  public float lastY;
  public GestureView view;
  public boolean isDragging;

  @Override
  public boolean isScaling()
  {
    // This class has no pinch handling, so it never reports a scale in progress.
    return false;
  }

  public CupcakeGestureDetector(final Context context)
  {
    final ViewConfiguration configuration = ViewConfiguration.get(context);
    touchSlop = configuration.getScaledTouchSlop();
    minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
  }

  public float getActiveX(final MotionEvent ev)
  {
    return ev.getX();
  }

  public float getActiveY(final MotionEvent ev)
  {
    return ev.getY();
  }

  @Override
  public boolean onTouchEvent(final MotionEvent event)
  {

    switch (event.getAction())
    {

      case MotionEvent.ACTION_DOWN:
      {
        velocityTracker = VelocityTracker.obtain();

        if (null != velocityTracker)
        {
          velocityTracker.addMovement(event);
        }
        lastX = getActiveX(event);
        lastY = getActiveY(event);
        isDragging = false;
        break;
      }

      case MotionEvent.ACTION_MOVE:
      {
        final float x = getActiveX(event);
        final float y = getActiveY(event);
        final float dx = x - lastX, dy = y - lastY;

        // lastX and lastY are not updated until dragging starts, so the slop test measures total
        // distance from the down point. With a slop of 8, a move of dx 3, dy 4 gives 5 and is
        // ignored. A later move of dx 6, dy 8 gives 10, and that first translation applies the
        // whole 6, 8.
        if (!isDragging)
        {
          // Use Pythagoras to see if drag length is larger than
          // touch slop
          isDragging = Math.sqrt(dx * dx + dy * dy) >= touchSlop;
        }

        if (isDragging)
        {
          final CropView cropView = (CropView) view;
          // Asks the view's own detector, which may be a scaling subclass, so that panning is
          // skipped during a pinch.
          if (!cropView.gestureDetector.isScaling())
          {
            cropView.transformMatrix.postTranslate(dx, dy);
            cropView.applyTransform();
          }

          lastX = x;
          lastY = y;

          if (null != velocityTracker)
          {
            velocityTracker.addMovement(event);
          }
        }
        break;
      }

      case MotionEvent.ACTION_CANCEL:
      {
        // Recycle Velocity Tracker
        if (null != velocityTracker)
        {
          velocityTracker.recycle();
          velocityTracker = null;
        }
        break;
      }
      case MotionEvent.ACTION_UP:
      {
        if (isDragging)
        {
          if (null != velocityTracker)
          {
            lastX = getActiveX(event);
            lastY = getActiveY(event);

            // Compute velocity in pixels per second
            velocityTracker.addMovement(event);
            // 1000 makes the velocities pixels per second, the same unit as minFlingVelocity.
            velocityTracker.computeCurrentVelocity(1000);

            final float vX = velocityTracker.getXVelocity(), vY =
                    velocityTracker.getYVelocity();

            // If the velocity is greater than minVelocity, perform a
            // fling
            if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity)
            {
              final CropView cropView = (CropView) view;
              cropView.flingRunnable = cropView.new FlingRunnable(cropView.getContext());

              // The velocity is negated because the scroller tracks the view's offset into the
              // image. Moving the finger right moves the image right, and that makes the offset
              // smaller.
              final int fvX = (int) -vX;
              final int fvY = (int) -vY;
              final RectF baseRect = cropView.getDisplayRect(CropView.getDrawMatrix(cropView));
              if (null != baseRect)
              {
                // The start position is how far the view's left and top lie inside the displayed
                // image. The range runs from 0 up to the image size minus the view size. For an
                // image 1000 wide in a view 600 wide, maxX is 400. A baseRect.left of -100 with a
                // view left of 0 gives startX 100.
                final int startX =
                        Math.round(cropView.viewBounds.left - baseRect.left);

                final int startY =
                        Math.round(cropView.viewBounds.top - baseRect.top);

                final int minX = 0;
                final int maxX =
                        Math.round(baseRect.width() - cropView.viewBounds.width());
                final int minY = 0;
                final int maxY =
                        Math.round(baseRect.height() - cropView.viewBounds.height());

                cropView.flingRunnable.currentX = startX;
                cropView.flingRunnable.currentY = startY;

                // start the fling...
                cropView.flingRunnable.scroller.fling(startX, startY, fvX, fvY, minX, maxX, minY, maxY, 0, 0);
              }

              cropView.post(cropView.flingRunnable);
            }
          }
        }

        // Recycle Velocity Tracker
        if (null != velocityTracker)
        {
          velocityTracker.recycle();
          velocityTracker = null;
        }
        break;
      }
    }

    return true;
  }
}
