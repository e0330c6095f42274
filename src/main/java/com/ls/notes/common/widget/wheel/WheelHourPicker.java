package com.ls.notes.common.widget.wheel;

import android.content.Context;
import android.util.AttributeSet;

/** The hours of a day, 00 to 23. */
public class WheelHourPicker extends WheelPicker {

    /**
     * Maximum 23 gives 24 labels, "00" to "23".
     */
    public WheelHourPicker(Context context, AttributeSet attrs) {
        super(context, attrs, 23);
    }

    /**
     * The wheel's value is the label's index, which equals the hour because the wheel starts at 0.
     */
    public int getCurrentHour() {
        return getValue();
    }
}
