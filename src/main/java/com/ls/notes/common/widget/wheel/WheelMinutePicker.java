package com.ls.notes.common.widget.wheel;

import android.content.Context;
import android.util.AttributeSet;

/** The minutes of an hour, 00 to 59. */
public class WheelMinutePicker extends WheelPicker {

    /**
     * Maximum 59 gives 60 labels, "00" to "59".
     */
    public WheelMinutePicker(Context context, AttributeSet attrs) {
        super(context, attrs, 59);
    }

    /**
     * The wheel starts at 0, so the index is the minute itself.
     */
    public int getCurrentMinute() {
        return getValue();
    }
}
