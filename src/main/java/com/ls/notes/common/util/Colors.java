package com.ls.notes.common.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.soha.notes.notebook.R;

/** The app's colours: the default theme colour until the user picks another. */
public final class Colors {
    public final int defaultColor;

    public Colors(Context context) {
        // Read once at construction; a later theme or configuration change leaves it as it is.
        this.defaultColor = ContextCompat.getColor(context, R.color.default_theme);
    }
}
