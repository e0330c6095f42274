/*
 * Frame listener attached to a row's translation spring; each update only checks that its holder
 * is non-null and leaves the view and animation unchanged.
 */
package app.ui;

import androidx.dynamicanimation.animation.DynamicAnimation;
import kotlin.jvm.internal.Intrinsics;

public final class SpringUpdateListener implements DynamicAnimation.OnAnimationUpdateListener {
    public final SpringViewHolder holder;

    public SpringUpdateListener(SpringViewHolder springViewHolder) {
        this.holder = springViewHolder;
    }

    @Override
    public final void onAnimationUpdate(DynamicAnimation animation, float value, float velocity) {
        Intrinsics.checkNotNullParameter(this.holder, "this$0");
    }
}
