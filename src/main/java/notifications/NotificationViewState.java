package notifications;

/**
 * What the notification settings screen shows: the theme colour of its section title, whether
 * reminders wake the screen, and the chosen preview mode (an index into
 * notification_preview_options).
 */
public final class NotificationViewState {
    public final int themeColor;
    public final boolean wakeScreen;
    public final int previewIndex;

    /**
     * Final fields: every change builds a new state, so render sees a whole snapshot.
     */
    public NotificationViewState(int themeColor, boolean wakeScreen, int previewIndex) {
        this.themeColor = themeColor;
        this.wakeScreen = wakeScreen;
        this.previewIndex = previewIndex;
    }
}
