/*
 * Keeps the base panning logic tied to one finger when several touch the screen. Before calling
 * the base handler, it updates activePointerId from the masked action and turns that ID into
 * activePointerIndex for the current event. The overridden getActiveX and getActiveY then read
 * that index. When the active finger lifts while another stays down, it hands over to another
 * pointer and resets lastX and lastY, so the base class computes no sudden jump.
 */
package com.ls.notes.feature.crop.gestures;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Follows a single active pointer across multi-touch events.
 */
public class EclairGestureDetector extends CupcakeGestureDetector
{

  /**
   * The ID stays stable for a finger across events, while the index can change from event to
   * event, so the index is worked out again on every call.
   */
  public int activePointerId = MotionEvent.INVALID_POINTER_ID;
  public int activePointerIndex = 0;

  public EclairGestureDetector(final Context context)
  {
    super(context);
  }

  @Override
  public float getActiveX(final MotionEvent ev)
  {
    try
    {
      // If reading by index throws, for example when the ID was not found, it falls back to the
      // event's primary coordinate.
      return ev.getX(activePointerIndex);
    } catch (final Exception e)
    {
      return ev.getX();
    }
  }

  @Override
  public float getActiveY(final MotionEvent ev)
  {
    try
    {
      return ev.getY(activePointerIndex);
    } catch (final Exception e)
    {
      return ev.getY();
    }
  }

  @Override
  public boolean onTouchEvent(final MotionEvent event)
  {
    switch (event.getAction() & MotionEvent.ACTION_MASK)
    {
      case MotionEvent.ACTION_DOWN:
        activePointerId = event.getPointerId(0);
        break;
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        activePointerId = MotionEvent.INVALID_POINTER_ID;
        break;
      case MotionEvent.ACTION_POINTER_UP:
        // The lifted pointer's index is packed into the action bits. Masking and shifting extracts
        // it, for example 1 when the second finger goes up.
        final int pointerIndex =
                (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >>
                        MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        final int pointerId = event.getPointerId(pointerIndex);
        if (pointerId == activePointerId)
        {
          // This was our active pointer going up. Choose a new
          // active pointer and adjust accordingly.
          final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
          activePointerId = event.getPointerId(newPointerIndex);
          lastX = event.getX(newPointerIndex);
          lastY = event.getY(newPointerIndex);
        }
        break;
    }

    // This must run before super.onTouchEvent, because the base handler reads coordinates through
    // getActiveX and getActiveY. With no active pointer it looks up ID 0.
    activePointerIndex =
            event.findPointerIndex(activePointerId !=
                    MotionEvent.INVALID_POINTER_ID ? activePointerId : 0);
    super.onTouchEvent(event);

    return true;
  }
}
