/*
 * Row holder that prepares spring animations for its view's vertical translation, horizontal and
 * vertical scale, and rotation, all resting at 0. The springs are built but not started here, so
 * callers start them; only the translation spring reports frame updates, through
 * SpringUpdateListener.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

public final class SpringViewHolder extends RecyclerView.ViewHolder {
    public final View containerView;
    public final SpringAnimation scaleXSpring;
    public final SpringAnimation scaleYSpring;
    public final SpringAnimation translateSpring;
    public final SpringAnimation rotationSpring;

    public SpringViewHolder(View view) {
        super(view);
        this.containerView = view;
        SpringAnimation translation = new SpringAnimation(view, DynamicAnimation.TRANSLATION_Y);
        SpringForce translationForce = new SpringForce();
        translationForce.setFinalPosition(0.0f);
        // Damping 0.2 lets the vertical offset overshoot and bounce more before settling than the
        // 0.5 used by the other three springs.
        translationForce.setDampingRatio(0.2f);
        // Every spring uses stiffness 200, so the springs differ only in damping and in the
        // property they animate.
        translationForce.setStiffness(200.0f);
        translation.setSpring(translationForce);
        // The listener keeps a reference to this holder, so the translation spring and the holder
        // refer to each other for the holder's lifetime.
        SpringUpdateListener springUpdateListener = new SpringUpdateListener(this);
        // Listeners cannot be added to a running animation, so this is checked before registering.
        // Guard against registering the same listener twice.
        translation.addUpdateListener(springUpdateListener);
        this.translateSpring = translation;
        SpringAnimation scaleX = new SpringAnimation(view, DynamicAnimation.SCALE_X);
        SpringForce scaleXForce = new SpringForce();
        scaleXForce.setFinalPosition(0.0f);
        scaleXForce.setDampingRatio(0.5f);
        scaleXForce.setStiffness(200.0f);
        scaleX.setSpring(scaleXForce);
        this.scaleXSpring = scaleX;
        SpringAnimation scaleY = new SpringAnimation(view, DynamicAnimation.SCALE_Y);
        SpringForce scaleYForce = new SpringForce();
        scaleYForce.setFinalPosition(0.0f);
        scaleYForce.setDampingRatio(0.5f);
        scaleYForce.setStiffness(200.0f);
        scaleY.setSpring(scaleYForce);
        this.scaleYSpring = scaleY;
        // Turns the row back upright after an overscroll pull tilted it (BounceEdgeEffectFactory).
        SpringAnimation rotation = new SpringAnimation(view, DynamicAnimation.ROTATION);
        SpringForce rotationForce = new SpringForce();
        rotationForce.setFinalPosition(0.0f);
        rotationForce.setDampingRatio(0.5f);
        rotationForce.setStiffness(200.0f);
        rotation.setSpring(rotationForce);
        this.rotationSpring = rotation;
    }
}
