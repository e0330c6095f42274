package com.ls.notes.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's text field, with the same font rule as LsTextView.
 */
public class LsEditText extends AppCompatEditText {
    public LsEditText(Context context) {
        super(context);
        // Runs after super, so the typeface from the XML attributes is set and its style is kept.
        LsTextView.applyFont(this);
    }

    public LsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        LsTextView.applyFont(this);
    }
}
