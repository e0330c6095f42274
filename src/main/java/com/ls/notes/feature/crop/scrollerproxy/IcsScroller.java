/*
 * Reuses the OverScroller-backed proxy, with computeScrollOffset overridden to make the same call
 * on the inherited scroller.
 */
package com.ls.notes.feature.crop.scrollerproxy;

import android.content.Context;

public class IcsScroller extends GingerScroller
{

  public IcsScroller(final Context context)
  {
    super(context);
  }

  @Override
  public boolean computeScrollOffset()
  {
    return scroller.computeScrollOffset();
  }

}
