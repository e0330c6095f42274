package com.ls.notes.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.soha.notes.notebook.R;


/**
 * Horizontal preference row with title, optional summary, optional icon and an optional inflated
 * widget.
 */
public final class LsPreferenceView extends LinearLayoutCompat {
    public String title;
    public String summary;

    public LsPreferenceView(Context context) {
        this(context, (AttributeSet) null);
    }

    public final String getSummary() {
        return this.summary;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setSummary(String str) {
        this.summary = str;
        boolean hasSummary = true;
        // In the layout preview the views are read as plain TextView; at runtime they are cast to
        // LsTextView.
        if (isInEditMode()) {
            TextView textView = (TextView) findViewById(R.id.summaryView);
            textView.setText(str);
            // Null and empty summaries both hide the view (GONE) so the title can take the space.
            if (str == null || !(str.length() > 0)) {
                hasSummary = false;
            }
            textView.setVisibility(hasSummary ? 0 : 8);
            return;
        }
        ((LsTextView) findViewById(R.id.summaryView)).setText(str);
        LsTextView lsTextView = (LsTextView) findViewById(R.id.summaryView);
        if (str == null || !(str.length() > 0)) {
            hasSummary = false;
        }
        lsTextView.setVisibility(hasSummary ? 0 : 8);
    }

    public final void setTitle(String str) {
        this.title = str;
        (isInEditMode() ? (TextView) findViewById(R.id.titleView) : (LsTextView) findViewById(R.id.titleView)).setText(str);
    }

    public LsPreferenceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        View.inflate(context, R.layout.preference_view, this);
        // 0 is horizontal orientation and 16 is vertical centering.
        setOrientation(0);
        setGravity(16);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.LsPreferenceView);
        setTitle(typedArray.getString(2));
        setSummary(typedArray.getString(1));
        // -1 marks an absent attribute; otherwise the layout is inflated into the widget frame.
        Integer valueOf = Integer.valueOf(typedArray.getResourceId(3, -1));
        if (!(valueOf.intValue() != -1)) {
            valueOf = null;
        }
        if (valueOf != null) {
            int intValue = valueOf.intValue();
            View.inflate(context, intValue, (FrameLayout) findViewById(R.id.widgetFrame));
        }
        // The icon stays hidden unless a drawable resource is given.
        Integer valueOf2 = Integer.valueOf(typedArray.getResourceId(0, -1));
        if (!(valueOf2.intValue() != -1)) {
            valueOf2 = null;
        }
        if (valueOf2 != null) {
            int intValue2 = valueOf2.intValue();
            AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById(R.id.icon);
            appCompatImageView.setVisibility(0);
            ((AppCompatImageView) findViewById(R.id.icon)).setImageResource(intValue2);
        }
        // Recycled only after every attribute has been read.
        typedArray.recycle();
    }
}
