// Stand-in for com.haibin.calendarview.Calendar (the library is not served): one day of the calendar view.
package com.haibin.calendarview;

public final class Calendar {
    public final int year;
    /** 1..12 as the library counts it */
    public final int month;
    public final int day;

    public Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /** This day at the current time of day, as the library computes it. */
    public long getTimeInMillis() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }
}
