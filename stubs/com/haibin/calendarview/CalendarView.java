// Stand-in for com.haibin.calendarview.CalendarView (the library is not served): a small month calendar with a month-of-year picker, written from the app's callers, with the library's select, year and month listeners.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;

public class CalendarView extends LinearLayout {

    /** onCalendarOutOfRange is never called: every day is in range. */
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    /** month is 1..12. */
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final TextView title;
    private final GridLayout grid;
    /** The first day of the month shown (of the year shown, in year mode). */
    private final java.util.Calendar shown = java.util.Calendar.getInstance();
    private final int accent;
    private Calendar selected;
    private boolean yearMode;
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearListener;
    private OnMonthChangeListener monthListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedValue value = new TypedValue();
        accent = context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true) ? value.data : 0xFF3D7EF2;
        shown.set(java.util.Calendar.DAY_OF_MONTH, 1);
        LinearLayout header = new LinearLayout(context);
        TextView previous = cell("\u2039", v -> page(-1));
        TextView next = cell("\u203A", v -> page(1));
        // Tagged, like the days below, so they can be found by findViewWithTag.
        previous.setTag("previous");
        next.setTag("next");
        title = cell("", null);
        header.addView(previous, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5));
        header.addView(next, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(header);
        grid = new GridLayout(context);
        addView(grid);
        render();
    }

    /** The current (today's) year. */
    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    /** Shows the twelve months of the year to pick one from. */
    public void showYearSelectLayout(int year) {
        yearMode = true;
        shown.set(java.util.Calendar.YEAR, year);
        render();
    }

    /** Back to the days of the month shown. */
    public void closeYearSelectLayout() {
        yearMode = false;
        render();
    }

    private void page(int step) {
        shown.add(yearMode ? java.util.Calendar.YEAR : java.util.Calendar.MONTH, step);
        render();
        int year = shown.get(java.util.Calendar.YEAR);
        if (yearMode && yearListener != null) yearListener.onYearChange(year);
        if (!yearMode && monthListener != null) monthListener.onMonthChange(year, shown.get(java.util.Calendar.MONTH) + 1);
    }

    private void render() {
        grid.removeAllViews();
        int year = shown.get(java.util.Calendar.YEAR);
        int month = shown.get(java.util.Calendar.MONTH);
        String[] monthNames = new DateFormatSymbols().getShortMonths();
        if (yearMode) {
            title.setText(String.valueOf(year));
            grid.setColumnCount(4);
            for (int m = 0; m < 12; m++) {
                final int picked = m;
                TextView view = gridCell(monthNames[m], v -> {
                    shown.set(java.util.Calendar.MONTH, picked);
                    closeYearSelectLayout();
                    if (monthListener != null) monthListener.onMonthChange(shown.get(java.util.Calendar.YEAR), picked + 1);
                });
                view.setTag(monthNames[m]);
                mark(view, m == month);
            }
            return;
        }
        title.setText(new SimpleDateFormat("MMMM yyyy").format(shown.getTime()));
        grid.setColumnCount(7);
        String[] weekdays = new DateFormatSymbols().getShortWeekdays();
        int first = shown.getFirstDayOfWeek();
        for (int i = 0; i < 7; i++) gridCell(weekdays[(first - 1 + i) % 7 + 1].substring(0, 1), null).setAlpha(0.6f);
        int blanks = (shown.get(java.util.Calendar.DAY_OF_WEEK) - first + 7) % 7;
        for (int i = 0; i < blanks; i++) gridCell("", null);
        for (int d = 1; d <= shown.getActualMaximum(java.util.Calendar.DAY_OF_MONTH); d++) {
            final Calendar day = new Calendar(year, month + 1, d);
            TextView view = gridCell(String.valueOf(d), v -> {
                selected = day;
                render();
                if (selectListener != null) selectListener.onCalendarSelect(day, true);
            });
            view.setTag(d);
            mark(view, selected != null && selected.year == year && selected.month == month + 1 && selected.day == d);
        }
    }

    private void mark(TextView view, boolean on) {
        view.setTypeface(null, on ? Typeface.BOLD : Typeface.NORMAL);
        if (on) view.setBackgroundColor(accent);
    }

    private TextView cell(String text, OnClickListener click) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        view.setPadding(0, pad, 0, pad);
        if (click != null) view.setOnClickListener(click);
        return view;
    }

    private TextView gridCell(String text, OnClickListener click) {
        TextView view = cell(text, click);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
        params.width = 0;
        grid.addView(view, params);
        return view;
    }
}
