package notifications;

import app.prefs.AppPreferences;
import app.ui.BasePresenter;

/**
 * Holds the notification settings screen's state; NotificationConsumer feeds it the preference
 * values and writes the user's changes back to the preferences.
 */
public final class NotificationPresenter extends BasePresenter<NotificationView, NotificationViewState> {
    public final AppPreferences prefs;

    /**
     * The arguments 0L and 1 give the same preference NotificationConsumer's kind 3 flips, so the
     * switch shows what is toggled.
     */
    public NotificationPresenter(AppPreferences prefs) {
        // Starts from the stored values; the preference streams keep it current from then on.
        super(new NotificationViewState(prefs.themeColor.get(),
                AppPreferences.wakePreference(prefs, 0L, 1).get(), prefs.notificationPreview.get()));
        this.prefs = prefs;
    }

    public void bindView(NotificationView view) {
        bind(view);
    }
}
