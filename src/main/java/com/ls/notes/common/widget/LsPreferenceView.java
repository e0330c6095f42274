/*
 * A horizontal preference row that inflates its own layout and fills in a title, summary, optional
 * widget and optional icon from XML attributes. The constructor inflates first, then passes the
 * attribute values to setTitle and setSummary, which store each value and update its view. A
 * widget layout is inflated into widgetFrame only if the attribute is given. The icon view is made
 * visible and filled only if the icon attribute is given. In edit mode the text views are used as
 * plain TextViews.
 */
package com.ls.notes.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.soha.notes.notebook.R;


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

    /**
     * The summary view is GONE for null or "" and VISIBLE otherwise; for example, setSummary("")
     * hides it and setSummary("x") shows it. The edit-mode branch does the same with a plain
     * TextView.
     */
    public final void setSummary(String summary) {
        this.summary = summary;
        boolean hasSummary = true;
        if (isInEditMode()) {
            TextView textView = (TextView) findViewById(R.id.summaryView);
            textView.setText(summary);
            if (summary == null || !(summary.length() > 0)) {
                hasSummary = false;
            }
            textView.setVisibility(hasSummary ? View.VISIBLE : View.GONE);
            return;
        }
        ((LsTextView) findViewById(R.id.summaryView)).setText(summary);
        LsTextView summaryView = (LsTextView) findViewById(R.id.summaryView);
        if (summary == null || !(summary.length() > 0)) {
            hasSummary = false;
        }
        summaryView.setVisibility(hasSummary ? View.VISIBLE : View.GONE);
    }

    /**
     * Unlike the summary, the title view stays visible when the title is null or empty.
     */
    public final void setTitle(String title) {
        this.title = title;
        (isInEditMode() ? (TextView) findViewById(R.id.titleView) : (LsTextView) findViewById(R.id.titleView)).setText(title);
    }

    public LsPreferenceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Must come before the setters below, which look up child views of this layout.
        View.inflate(context, R.layout.preference_view, this);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.LsPreferenceView);
        setTitle(typedArray.getString(R.styleable.LsPreferenceView_prefTitle));
        setSummary(typedArray.getString(R.styleable.LsPreferenceView_prefSummary));
        // A value of -1 marks a missing attribute and becomes null, so nothing is inflated into
        // widgetFrame.
        Integer widgetLayout = Integer.valueOf(typedArray.getResourceId(R.styleable.LsPreferenceView_prefWidgetLayout, -1));
        if (!(widgetLayout.intValue() != -1)) {
            widgetLayout = null;
        }
        if (widgetLayout != null) {
            int layoutId = widgetLayout.intValue();
            View.inflate(context, layoutId, (FrameLayout) findViewById(R.id.widgetFrame));
        }
        Integer icon = Integer.valueOf(typedArray.getResourceId(R.styleable.LsPreferenceView_prefIcon, -1));
        if (!(icon.intValue() != -1)) {
            icon = null;
        }
        // Without the icon attribute, the icon view keeps whatever visibility the layout gives it.
        if (icon != null) {
            int iconId = icon.intValue();
            AppCompatImageView iconView = (AppCompatImageView) findViewById(R.id.icon);
            iconView.setVisibility(View.VISIBLE);
            ((AppCompatImageView) findViewById(R.id.icon)).setImageResource(iconId);
        }
        // Recycled only after the last attribute read.
        typedArray.recycle();
    }
}
