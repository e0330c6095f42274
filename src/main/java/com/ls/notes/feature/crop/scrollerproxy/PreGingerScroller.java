/*
 * Gives the same ScrollerProxy interface on top of a plain Scroller, so fling code can drive it
 * the same way as the OverScroller version. Every call forwards directly to the Scroller. fling
 * uses the eight-argument Scroller form, so the final two arguments have no effect.
 */
package com.ls.notes.feature.crop.scrollerproxy;

import android.content.Context;
import android.widget.Scroller;

import scroller.ScrollerProxy;

/**
 * Scroller proxy backed by Scroller; the overscroll arguments are ignored.
 */

public class PreGingerScroller extends ScrollerProxy
{

  /**
   * The only state this class holds. It is created in the constructor and used for the proxy's
   * whole life.
   */
  public final Scroller scroller;

  public PreGingerScroller(final Context context)
  {
    super();
    scroller = new Scroller(context);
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
    // The position stays clamped to minX through maxX and minY through maxY for the whole fling.
    scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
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
