package com.ls.notes.common.widget.shadow;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.AnimatorUpdateHandler;
import dialog.DialogActionListener;
import shadowlistener.ShadowSwitchListener;

/**
 * An on/off switch built from views: a rounded track with a round thumb (shadowLayout) that
 * slides to the end and casts a shadow while on. A click switches it over and tells the listener
 * (DialogActionListener).
 */
public class LsSwitchView extends FrameLayout {
    public boolean checked;
    public ShadowSwitchListener listener;
    public final View shadowLayout;

    private final GradientDrawable track = new GradientDrawable();
    private final float density;

    public LsSwitchView(Context context) {
        this(context, null);
    }

    public LsSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        // 100dp is more than half of any switch height here, so the track ends are fully round.
        track.setCornerRadius(100f * density);
        track.setColor(Color.LTGRAY);
        setBackground(track);
        GradientDrawable thumb = new GradientDrawable();
        thumb.setShape(GradientDrawable.OVAL);
        thumb.setColor(Color.WHITE);
        shadowLayout = new View(context);
        shadowLayout.setBackground(thumb);
        int size = (int) (20 * density);
        // A 20dp thumb; START puts it at translationX 0, the off place.
        addView(shadowLayout, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
        setOnClickListener(new DialogActionListener(this));
    }

    public final void switchOn() {
        track.setColor(Color.DKGRAY);
        // Slides by the spare width, e.g. 40dp track and 20dp thumb give 20dp. The width is read
        // now, so call this after layout.
        shadowLayout.animate().translationX(getWidth() - shadowLayout.getWidth()).setDuration(200L).start();
        lift(4f * density);
    }

    public final void switchOff() {
        track.setColor(Color.LTGRAY);
        shadowLayout.animate().translationX(0f).setDuration(200L).start();
        lift(0f);
    }

    private void lift(float elevation) {
        // Starts from the thumb's current elevation, so a reversed switch carries on without a
        // jump.
        ValueAnimator animator = ValueAnimator.ofFloat(shadowLayout.getElevation(), elevation);
        animator.setDuration(200L);
        // this picks the LsSwitchView overload (type 3), which sets shadowLayout's elevation from
        // these Float frames.
        animator.addUpdateListener(new AnimatorUpdateHandler(this));
        animator.start();
    }
}
