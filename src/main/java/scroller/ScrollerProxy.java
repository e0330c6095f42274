package scroller;

import android.content.Context;
import android.os.Build;

import com.ls.notes.feature.crop.scrollerproxy.GingerScroller;
import com.ls.notes.feature.crop.scrollerproxy.IcsScroller;
import com.ls.notes.feature.crop.scrollerproxy.PreGingerScroller;

/**
 * One face for Scroller and OverScroller, so a fling runs the same on every API level.
 */
public abstract class ScrollerProxy {

    public static ScrollerProxy getScroller(Context context) {
        // Picked by API level: below 9, 9 to 13, then 14 and up.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            return new PreGingerScroller(context);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return new GingerScroller(context);
        }
        return new IcsScroller(context);
    }

    /**
     * True while the fling still moves; call it each frame before reading getCurrX and getCurrY.
     */
    public abstract boolean computeScrollOffset();

    /**
     * overX and overY: how far past the min and max bounds the fling may go.
     */
    public abstract void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX,
                               int minY, int maxY, int overX, int overY);

    public abstract void forceFinished(boolean finished);

    public abstract boolean isFinished();

    public abstract int getCurrX();

    public abstract int getCurrY();
}
