/*
 * Gives a RecyclerView edge effects that move its items instead of drawing a glow. Pulling past an
 * edge cancels each visible item's rotation and translation springs and offsets the item view
 * directly. Releasing starts both springs again, and a fling absorb starts the translation spring
 * with a start velocity. Every child's view holder must be a SpringViewHolder, or the cast throws.
 */
package app.ui.edge

import android.graphics.Canvas
import android.graphics.Color
import android.widget.EdgeEffect
import androidx.recyclerview.widget.RecyclerView
import app.ui.SpringViewHolder

class BounceEdgeEffectFactory : RecyclerView.EdgeEffectFactory() {

    override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
        return object : EdgeEffect(view.context) {

            override fun onAbsorb(velocity: Int) {
                super.onAbsorb(velocity)
                val velocityFactor = 0.5f
                // The bottom edge flips the sign so items move away from it: velocity 2000 at the
                // bottom gives -1000.
                val v = (if (direction == RecyclerView.EdgeEffectFactory.DIRECTION_BOTTOM) -1 else 1) * velocity * velocityFactor
                for (k in 0 until view.childCount) {
                    (view.getChildViewHolder(view.getChildAt(k)) as SpringViewHolder).translateSpring.also {
                        it.setStartVelocity(v)
                    }.start()
                }
            }

            override fun onPull(deltaDistance: Float) {
                super.onPull(deltaDistance)
                applyPull(deltaDistance)
            }

            /**
             * This overload also receives the touch position; displacement is ignored, so both
             * overloads share the same pull handling.
             */
            override fun onPull(deltaDistance: Float, displacement: Float) {
                super.onPull(deltaDistance, displacement)
                applyPull(deltaDistance)
            }

            private fun applyPull(deltaDistance: Float) {
                val scaleFactor = if (direction == RecyclerView.EdgeEffectFactory.DIRECTION_BOTTOM) -1 else 1
                // Rotation per pull: deltaDistance 0.05 at the top gives -0.5 degrees, and the
                // bottom flips it to +0.5.
                val rotationScale = scaleFactor * deltaDistance * -10f
                // Translation scales with list width: 0.05 on a 1000 px wide list adds 10 px per
                // pull.
                val translationScale = scaleFactor * view.width * deltaDistance * 0.2f

                for (k in 0 until view.childCount) {
                    (view.getChildViewHolder(view.getChildAt(k)) as SpringViewHolder).also {
                        // Springs are cancelled first so running animations do not overwrite the
                        // offsets added below.
                        it.rotationSpring.cancel()
                        it.translateSpring.cancel()
                        it.itemView.rotation += rotationScale
                        it.itemView.translationY += translationScale
                    }
                }
            }

            override fun onRelease() {
                super.onRelease()
                for (k in 0 until view.childCount) {
                    (view.getChildViewHolder(view.getChildAt(k)) as SpringViewHolder).also {
                        it.rotationSpring.start()
                        it.translateSpring.start()
                    }
                }
            }

            override fun draw(canvas: Canvas): Boolean {
                // The glow itself is never shown; only the item springs react.
                setSize(0, 0)
                return super.draw(canvas)
            }
        }.apply {
            // The transparent colour is a second guard against any visible glow.
            setColor(Color.TRANSPARENT)
        }
    }
}
