package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dynamicanimation.DynamicAnimation;
import dynamicanimation.SpringAnimation;
import dynamicanimation.SpringForce;

/**
 * Row holder with springs for vertical translation and X/Y scale, each resting at 0.
 */
public final class SpringViewHolder extends RecyclerView.ViewHolder {
    public final View itemView;
    public final SpringAnimation scaleXSpring;
    public final SpringAnimation scaleYSpring;
    public final SpringAnimation translateSpring;

    public SpringViewHolder(View view) {
        super(view);
        this.itemView = view;
        SpringAnimation translation = new SpringAnimation(view, DynamicAnimation.TRANSLATION_Y);
        SpringForce translationForce = new SpringForce();
        translationForce.finalPosition = 0.0d;
        // Damping 0.2 gives a bouncy overshoot on translation; the scale springs use 0.5 for a
        // calmer settle.
        translationForce.setDampingRatio(0.2f);
        translationForce.setStiffness(200.0f);
        translation.spring = translationForce;
        SpringUpdateListener springUpdateListener = new SpringUpdateListener(this);
        // Listeners cannot be added to a running animation, so this is checked before registering.
        if (translation.running) {
            throw new UnsupportedOperationException("Error: Update listeners must be added before" +
                "the animation.");
        }
        // Guard against registering the same listener twice.
        if (!translation.updateListeners.contains(springUpdateListener)) {
            translation.updateListeners.add(springUpdateListener);
        }
        this.translateSpring = translation;
        SpringAnimation scaleX = new SpringAnimation(view, DynamicAnimation.SCALE_X);
        SpringForce scaleXForce = new SpringForce();
        scaleXForce.finalPosition = 0.0d;
        scaleXForce.setDampingRatio(0.5f);
        scaleXForce.setStiffness(200.0f);
        scaleX.spring = scaleXForce;
        this.scaleXSpring = scaleX;
        SpringAnimation scaleY = new SpringAnimation(view, DynamicAnimation.SCALE_Y);
        SpringForce scaleYForce = new SpringForce();
        scaleYForce.finalPosition = 0.0d;
        scaleYForce.setDampingRatio(0.5f);
        scaleYForce.setStiffness(200.0f);
        scaleY.spring = scaleYForce;
        this.scaleYSpring = scaleY;
    }
}
