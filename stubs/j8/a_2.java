// Stand-in for com.haibin.calendarview.Calendar (obfuscated name j8.a_2; the library is not served): one day of the calendar view.
package j8;

public final class a_2 {
    /** year */
    public final int n;
    /** month, 1..12 as the library counts it */
    public final int month;
    /** day of the month */
    public final int day;

    public a_2(int year, int month, int day) {
        this.n = year;
        this.month = month;
        this.day = day;
    }

    /** getTimeInMillis: this day at the current time of day, as the library computes it. */
    public long e() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.set(n, month - 1, day);
        return calendar.getTimeInMillis();
    }
}
