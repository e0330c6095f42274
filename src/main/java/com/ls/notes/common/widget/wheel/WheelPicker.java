package com.ls.notes.common.widget.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.Arrays;
import java.util.Locale;

/**
 * A wheel of two-digit numbers from 0 to a given maximum ("00", "01" ...), on the platform's
 * NumberPicker; it wraps around at both ends.
 */
public class WheelPicker extends NumberPicker {

    private final String[] labels;

    public WheelPicker(Context context, AttributeSet attrs, int max) {
        super(context, attrs);
        // Holds max + 1 entries because 0 and max are both on the wheel; max 23 gives 24.
        labels = new String[max + 1];
        for (int i = 0; i <= max; i++) {
            // Locale.US keeps Western digits in every device locale, so setDefault can find labels
            // like "09".
            labels[i] = String.format(Locale.US, "%02d", i);
        }
        // The range is set before the labels so that it covers exactly labels.length values.
        setMinValue(0);
        setMaxValue(max);
        setDisplayedValues(labels);
        // Keeps focus off the inner text field, so the value can only be scrolled, not typed.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /** Turns the wheel to the given label, such as "09"; a label not on the wheel is ignored. */
    public void setDefault(String value) {
        // Exact string match, so "9" does not find "09".
        int index = Arrays.asList(labels).indexOf(value);
        if (index >= 0) {
            setValue(index);
        }
    }
}
