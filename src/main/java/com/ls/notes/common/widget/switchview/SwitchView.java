package com.ls.notes.common.widget.switchview;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import app.ui.AnimatorUpdateHandler;
import com.soha.notes.notebook.R;
import dialog.DialogActionListener;
import switchlistener.SwitchViewListener;

/**
 * A drawn on/off switch: a rounded track in the theme's accent colour when on (grey when off) and
 * a white thumb at the end (start) side; it is raised (elevation) while on. setChecked shows a
 * state at once, switchOn/switchOff/animateToState slide to it. A click switches it over and tells
 * the listener (DialogActionListener).
 */
public class SwitchView extends View {
    public boolean checked;
    public SwitchViewListener listener;

    /** Thumb position: 0 = off, 1 = on. */
    private float position;
    private ValueAnimator slide;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator colors = new ArgbEvaluator();
    private final int onColor;
    private final int offColor = 0xFFBDBDBD;
    private final float density;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        TypedValue value = new TypedValue();
        // Falls back to dark grey when the theme has no colorAccent.
        onColor = context.getTheme().resolveAttribute(R.attr.colorAccent, value, true) ? value.data : Color.DKGRAY;
        setOnClickListener(new DialogActionListener(this));
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
        // Cancelled so a running slide cannot overwrite the position set here.
        if (slide != null) slide.cancel();
        position = checked ? 1f : 0f;
        setElevation(checked ? 2f * density : 0f);
        invalidate();
    }

    public final void animateToState() {
        if (checked) switchOn();
        else switchOff();
    }

    public final void switchOn() {
        slideTo(1f);
    }

    public final void switchOff() {
        slideTo(0f);
    }

    private void slideTo(float target) {
        // Cancelled first, so two slides never write position at once.
        if (slide != null) slide.cancel();
        // Starts from the current position, so a slide reversed midway goes on from where the
        // thumb is.
        slide = ValueAnimator.ofFloat(position, target);
        slide.setDuration(200L);
        slide.addUpdateListener(animator -> {
            position = (Float) animator.getAnimatedValue();
            invalidate();
        });
        slide.start();
        // Ends at 2dp when on and at 0 when off, as in setChecked.
        ValueAnimator lift = ValueAnimator.ofFloat(getElevation(), target * 2f * density);
        lift.setDuration(200L);
        // Picks the SwitchView overload (type 4), which sets this view's elevation from Float
        // frames.
        lift.addUpdateListener(new AnimatorUpdateHandler(this));
        lift.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wants 40 x 22dp; resolveSize gives way to an exact spec or a smaller at-most one.
        setMeasuredDimension(resolveSize((int) (40 * density), widthMeasureSpec),
            resolveSize((int) (22 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = h / 2f;
        // The track colour follows the position; 0.5 gives the midway blend of grey and accent.
        paint.setColor((Integer) colors.evaluate(position, offColor, onColor));
        canvas.drawRoundRect(0f, 0f, w, h, r, r, paint);
        paint.setColor(Color.WHITE);
        // The thumb centre runs from r to w − r, start to end as position goes from 0 to 1. Its
        // radius leaves a 2dp rim.
        canvas.drawCircle(r + position * (w - h), r, r - 2f * density, paint);
    }
}
