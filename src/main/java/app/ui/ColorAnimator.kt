package app.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context

/**
 * Animates a colour from [from] to [to], handing every frame's colour to [onUpdate] and calling
 * [onEnd], if given, once the animation has ended.
 */
fun animateColorChange(
    context: Context, from: Int, to: Int, duration: Long, onUpdate: (Int) -> Unit, onEnd: (() -> Unit)? = null
): ValueAnimator = ValueAnimator.ofObject(ArgbEvaluator(), from, to).apply {
    this.duration = duration
    // Type 0: from and to are ARGB ints, so every frame hands an Int to onUpdate.
    addUpdateListener(AnimatorUpdateHandler(onUpdate))
    if (onEnd != null) {
        // onAnimationEnd also follows cancel(), so onEnd runs for a cancelled animation too.
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) = onEnd()
        })
    }
    start()
}

/** The form Java callers use: [animateColorChange] with Kotlin's default mask (16 = no onEnd). */
object ColorAnimator {
    /**
     * Any mask with bit 16 set drops onEnd, whatever is passed; e.g. mask 16 or 48.
     */
    @JvmStatic
    fun animateColor(
        context: Context, from: Int, to: Int, duration: Long, onUpdate: (Int) -> Unit, onEnd: (() -> Unit)?, mask: Int
    ): ValueAnimator = animateColorChange(context, from, to, duration, onUpdate, if (mask and 16 != 0) null else onEnd)
}
