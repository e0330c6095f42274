package utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/** How the app shows a reminder's date and time, in the app's own day-first, 24-hour pattern. */
public final class DateFormatter {

    private DateFormatter() {
    }

    /** Such as "05/03/2025". */
    public static String formatDate(long time) {
        // A new formatter each call, so callers on different threads share none; the device's time
        // zone applies.
        return new SimpleDateFormat("dd/MM/yyyy").format(new Date(time));
    }

    /** Such as "09:30". */
    public static String formatTime(long time) {
        // HH runs 0 to 23: 21:05, not 9:05 PM.
        return new SimpleDateFormat("HH:mm").format(new Date(time));
    }

    /** Such as "05/03/2025, 09:30". */
    public static String formatDateTime(long time) {
        return new SimpleDateFormat("dd/MM/yyyy, HH:mm").format(new Date(time));
    }
}
