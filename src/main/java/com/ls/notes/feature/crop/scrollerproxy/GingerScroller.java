/*
 * Adapts an OverScroller to the ScrollerProxy interface that the crop view's fling code drives.
 * Each method forwards to the same-named OverScroller method with its arguments unchanged,
 * including the overscroll distances in fling. Callers start with fling, then poll
 * computeScrollOffset and read getCurrX and getCurrY until isFinished, or stop early with
 * forceFinished.
 */
package com.ls.notes.feature.crop.scrollerproxy;

import android.content.Context;
import android.widget.OverScroller;

import scroller.ScrollerProxy;

/**
 * Scroller proxy backed by OverScroller.
 */

public class GingerScroller extends ScrollerProxy
{

  /**
   * Created once per proxy and shared with subclasses, which call it directly.
   */
  public final OverScroller scroller;

  public GingerScroller(final Context context)
  {
    super();
    scroller = new OverScroller(context);
  }

  @Override
  public boolean computeScrollOffset()
  {
    return scroller.computeScrollOffset();
  }

  @Override
  public void fling(final int startX,
                    final int startY,
                    final int velocityX,
                    final int velocityY,
                    final int minX,
                    final int maxX,
                    final int minY,
                    final int maxY,
                    final int overX,
                    final int overY)
  {
    // overX and overY are passed through. The crop detector passes 0 for both, so the fling stops
    // exactly at the bounds.
    scroller.fling(startX,
            startY,
            velocityX,
            velocityY,
            minX,
            maxX,
            minY,
            maxY,
            overX,
            overY);
  }

  @Override
  public void forceFinished(final boolean finished)
  {
    scroller.forceFinished(finished);
  }

  @Override
  public int getCurrX()
  {
    return scroller.getCurrX();
  }

  @Override
  public int getCurrY()
  {
    return scroller.getCurrY();
  }

  @Override
  public boolean isFinished()
  {
    return scroller.isFinished();
  }
}
