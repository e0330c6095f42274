/*
 * Serves as one animator listener for several kinds of target. Each constructor stores the target
 * with a type code, and onAnimationUpdate casts the target back by that code and applies the
 * animator's current value. Codes 0 to 2 expect an Int value (a callback, or a background tint),
 * while 3 and 4 expect a Float elevation. An animator producing another value type makes the cast
 * throw.
 */
package app.ui

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import com.ls.notes.common.widget.shadow.LsSwitchView
import com.ls.notes.common.widget.switchview.SwitchView

class AnimatorUpdateHandler : ValueAnimator.AnimatorUpdateListener {
    // type selects how target is updated in onAnimationUpdate
    @JvmField
    val type: Int
    @JvmField
    val target: Any

    constructor(update: (Int) -> Unit) {
        target = update
        type = 0
    }

    constructor(view: View) {
        target = view
        type = 1
    }

    /**
     * Overload resolution picks this constructor only when the argument's static type is
     * ViewGroup. A ViewGroup typed as View gets code 1, which applies the same tint.
     */
    constructor(viewGroup: ViewGroup) {
        target = viewGroup
        type = 2
    }

    constructor(switchView: LsSwitchView) {
        target = switchView
        type = 3
    }

    constructor(switchView: SwitchView) {
        target = switchView
        type = 4
    }


    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Int) -> Unit)(animator.animatedValue as Int)
            }
            1 -> {
                (target as View).backgroundTintList = ColorStateList.valueOf(animator.animatedValue as Int)
            }
            2 -> {
                (target as ViewGroup).backgroundTintList = ColorStateList.valueOf(animator.animatedValue as Int)
            }
            // For LsSwitchView the elevation goes on its shadowLayout, not on the switch itself.
            3 -> {
                (target as LsSwitchView).shadowLayout.elevation = animator.animatedValue as Float
            }
            else -> {
                (target as SwitchView).elevation = animator.animatedValue as Float
            }
        }

    }
}
