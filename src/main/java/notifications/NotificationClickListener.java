package notifications;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.ls.notes.feature.notification.NotificationActivity;

import navigation.Navigator;

/**
 * Click listener of the notification settings rows, chosen by kind: 0 opens the system settings of
 * the app's notification channel (sound and importance), 1 shows the preview-mode dialog.
 */
public final class NotificationClickListener implements View.OnClickListener {

    /** The channel ReminderNotifier posts reminders on (its channel for note id 0). */
    public static final String CHANNEL_ID = "notifications_default";

    public final NotificationActivity activity;
    public final int kind;

    public NotificationClickListener(NotificationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                Navigator navigator = (Navigator) activity.navigator.getValue();
                String packageName = navigator.context.getPackageName();
                // Channels exist from API 26; before that the app's own settings page is the place.
                Intent intent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                                .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                                .putExtra(Settings.EXTRA_CHANNEL_ID, CHANNEL_ID)
                        : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", packageName, null));
                // When the device has no such settings screen, startExternalActivity does nothing.
                navigator.startExternalActivity(intent);
                break;
            // Any kind other than 0 shows the dialog, not only 1.
            default:
                activity.getPreviewMenu().show(activity);
                break;
        }
    }
}
