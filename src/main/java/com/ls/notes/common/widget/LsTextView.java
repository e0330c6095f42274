package com.ls.notes.common.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view: shows the app's font unless the "systemFont" preference asks for the
 * system's. The preference is read when the view is built; ThemedActivity recreates the screen
 * when it changes.
 */
public class LsTextView extends AppCompatTextView {
    /** Family standing in for the app's own font, which is not part of these sources. */
    public static final String APP_FONT_FAMILY = "sans-serif-condensed";

    public LsTextView(Context context) {
        super(context);
        applyFont(this);
    }

    public LsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(this);
    }

    /** Keeps the style (bold, italic) the view already has, and changes only the family. */
    static void applyFont(TextView view) {
        // Layout previews skip the preference lookup and keep their typeface.
        if (view.isInEditMode()) return;
        // Read at every construction, so a change only shows on views built afterwards.
        boolean systemFont = PreferenceManager.getDefaultSharedPreferences(view.getContext())
            .getBoolean("systemFont", false);
        if (!systemFont) {
            Typeface current = view.getTypeface();
            // A null typeface counts as normal; a bold view stays bold in the app family.
            view.setTypeface(Typeface.create(APP_FONT_FAMILY, current == null ? Typeface.NORMAL : current.getStyle()));
        }
    }
}
