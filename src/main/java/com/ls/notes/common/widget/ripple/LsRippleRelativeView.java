package com.ls.notes.common.widget.ripple;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A clickable RelativeLayout (the dialogs' buttons) that shows the theme's ripple over its content
 * when touched.
 */
public class LsRippleRelativeView extends RelativeLayout {
    public LsRippleRelativeView(Context context) {
        this(context, null);
    }

    public LsRippleRelativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        // View.setForeground needs API 23. The ripple follows the theme of this context.
        setForeground(attributes.getDrawable(0));
        // The drawable is taken before the recycle; the TypedArray must not be read after it.
        attributes.recycle();
        // Clickable so touches show the ripple even without a click listener.
        setClickable(true);
    }
}
