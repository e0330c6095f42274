package app.service;

import androidx.core.app.NotificationCompat;

/**
 * The app's notifications: note reminders, the new-version and daily prompts, and the progress
 * notifications of backup and restore (implemented by app.notify.ReminderNotifier).
 */
public interface NotificationSink {
    /**
     * Returns a builder, not a posted notification; posting it is left to the caller.
     */
    NotificationCompat.Builder createRestoreNotification();

    boolean areNotificationsEnabled();

    NotificationCompat.Builder createBackupNotification();

    void showNewVersionNotification(String version, String details);

    /** Creates the notification channel of a note (0 = the default channel) unless it exists. */
    void ensureChannel(long noteId);

    /** Posts the reminder of a note, unless notifications are off for it or the note is gone. */
    void showReminder(long noteId);

    void showDailyReminder();
}
