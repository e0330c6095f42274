/*
 * Builds and posts the app's notifications: per-note reminders, a daily reminder, a new-version
 * notice, and progress builders for backup and restore that callers post themselves. On Android O
 * and later, reminders go to a per-note channel. channelIdFor derives that channel's id from the
 * note id, ensureChannel creates it once, and findChannel and channelIdOrDefault look it up. Note
 * id 0 maps to a shared default channel, which the constructor creates so it exists before any
 * post. Each posting method ends with an optional step, gated by a preference, that briefly wakes
 * a dark screen.
 */
package app.notify;

import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;

import app.prefs.AppPreferences;
import app.notes.dao.NoteDao;
import app.ui.ContextUtilsKt;
import app.service.NotificationSink;

import com.ls.notes.feature.main.MainActivity;
import com.ls.notes.feature.note.NoteActivity;
import com.soha.notes.notebook.R;

import kotlin.collections.CollectionsKt;

import model.NoteItem;
import model.Note;
import item.ItemType;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.Objects;

import kotlin.ranges.RangesKt;

import kotlin.random.Random;

import kotlin.ranges.IntRange;

import com.f2prateek.rx.preferences2.Preference;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;

import androidx.core.content.ContextCompat;

import androidx.core.net.UriKt;

public final class ReminderNotifier implements NotificationSink {
    /**
     * Android vibration timings in milliseconds alternate off and on, starting with a delay: no
     * delay, 200 ms on, no pause, 200 ms on. The same array is the channel vibration pattern in
     * ensureChannel.
     */
    public static final long[] vibrationPattern = {0, 200, 0, 200};
    public final Context context;
    public final NoteDao noteDao;
    public final AppPreferences prefs;
    public final NotificationManager notificationManager;

    public ReminderNotifier(Context context, NoteDao noteDao, AppPreferences prefs) {
        this.context = context;
        this.noteDao = noteDao;
        this.prefs = prefs;
        // May be null if the service lookup fails; every later use of this field checks for null
        // first. It must be assigned before the ensureChannel call below, which reads it.
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
        // create default channel immediately
        ensureChannel(0L);
    }

    /**
     * Creates the progress notification shown while a backup is restored.
     *
     * @return The configured notification builder
     */
    @Override
    public NotificationCompat.Builder createRestoreNotification() {
        // The channel is created on every call so it exists on O and later before a notification
        // with this id is posted; creating a channel whose id already exists does not reset the
        // user's settings for it.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)) {
            final var name = context.getString(R.string.backup_notification_channel_name);
            final var channel = new NotificationChannel("notifications_restore", name, NotificationManager.IMPORTANCE_LOW);
            final var notificationManager = (NotificationManager) context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
        final var title = context.getString(R.string.backup_restoring);

        final var restoreNotification = new NotificationCompat.Builder(context, "notifications_restore");
        restoreNotification.setContentTitle(title);
        // The timestamp set below is stored but hidden from display.
        restoreNotification.setShowWhen(false);

        restoreNotification.setWhen(System.currentTimeMillis());
        restoreNotification.setSmallIcon(R.drawable.ic_restore);

        // The theme color preference is read as a boxed number and used as the notification accent
        // color.
        final var color = (Number) prefs.themeColor.get();
        restoreNotification.setColor(color.intValue());
        restoreNotification.setCategory("progress");
        restoreNotification.setPriority(NotificationCompat.PRIORITY_MIN);
        // Zero max with indeterminate true shows an animated bar with no percentage, and ongoing
        // stops the user from swiping it away while the work runs.
        restoreNotification.setProgress(0, 0, true);
        restoreNotification.setOngoing(true);
        return restoreNotification;
    }

    /**
     * Checks if notifications are enabled globally and for all channels.
     *
     * @return `true` if all notifications are enabled, `false` otherwise.
     */
    @Override
    public boolean areNotificationsEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final var notificationManager = this.notificationManager;
            // If the manager could not be obtained, this falls through to returning true.
            if (notificationManager != null) {
                if (!notificationManager.areNotificationsEnabled()) {
                    return false;
                }
                // One channel the user has blocked (importance NONE) makes the whole result false,
                // even when the app-level switch is on.
                var channels = notificationManager.getNotificationChannels();
                for (NotificationChannel channel : channels) {
                    if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                        return false;
                    }
                }
            }
            return true;
        }

        var compat = NotificationManagerCompat.from(context);
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)) {
            return compat.areNotificationsEnabled();
        }
        // Below N there is no public query, so the AppOpsManager method checkOpNoThrow and the
        // OP_POST_NOTIFICATION constant are reached by reflection.
        var appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        var appInfo = context.getApplicationInfo();
        var pkg = context.getApplicationContext().getPackageName();
        var uid = appInfo.uid;
        try {
            var appOpsClass = Class.forName(AppOpsManager.class.getName());
            var checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            var opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
            // The field is static, so the argument passed to get is ignored.
            var value = (Integer) opPostNotificationValue.get(Integer.class);
            return ((Integer) checkOpNoThrowMethod.invoke(appOps, value, uid, pkg)) == AppOpsManager.MODE_ALLOWED;
        } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException | RuntimeException ignored) {
            // Any reflection failure counts as enabled, so the method reports true when it cannot
            // tell.
            return true;
        }
    }


    /**
     * Creates the progress notification shown while a backup is created.
     *
     * @return The configured notification builder
     */
    @Override
    public NotificationCompat.Builder createBackupNotification() {
        // Same channel setup and builder settings as createRestoreNotification, but with the
        // backup channel id, title and icon; only the channel name string is shared with restore.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)) {
            final var name = context.getString(R.string.backup_notification_channel_name);
            final var channel = new NotificationChannel("notifications_backup", name, NotificationManager.IMPORTANCE_LOW);
            final var notificationManager = (NotificationManager) context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
        final var title = context.getString(R.string.backup_backing_up);

        final var backupNotification = new NotificationCompat.Builder(context, "notifications_backup");
        backupNotification.setContentTitle(title);
        backupNotification.setShowWhen(false);

        backupNotification.setWhen(System.currentTimeMillis());
        backupNotification.setSmallIcon(R.drawable.ic_backup);

        final var color = (Number) prefs.themeColor.get();
        backupNotification.setColor(color.intValue());
        backupNotification.setCategory("progress");
        backupNotification.setPriority(NotificationCompat.PRIORITY_MIN);
        backupNotification.setProgress(0, 0, true);
        backupNotification.setOngoing(true);
        return backupNotification;
    }

    @Override
    public void showNewVersionNotification(String version, String details) {
        // IntRange is inclusive, so this draws from 0 to 1000. The value is both the PendingIntent
        // request code and the notification id, so two calls that draw the same number replace
        // each other's notification and, through FLAG_UPDATE_CURRENT, its intent extras.
        final int newVersionNotificationRequestCode = RangesKt.random(new IntRange(0, 1000), Random.Default);
        final Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("version", version);
        intent.putExtra("feature", details);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Adds the parent activities declared for MainActivity, so back navigation from the opened
        // screen follows the app hierarchy instead of leaving the app.
        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(intent);

        // FLAG_IMMUTABLE is added only from Android Q on; earlier versions get FLAG_UPDATE_CURRENT
        // alone.
        int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ?
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent newVersionPendingIntent = stackBuilder.getPendingIntent(newVersionNotificationRequestCode, flag);
        // Posts to the default channel; if it cannot be found, or before O, the default id string
        // is still used.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelIdOrDefault(0L));

        builder.setCategory("alarm");
        builder.setPriority(NotificationCompat.PRIORITY_MAX);

        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setContentTitle(context.getString(R.string.notify_version_title, version));
        builder.setContentText(context.getString(R.string.notify_version_content));
        builder.setAutoCancel(true);
        builder.setOngoing(false);

        builder.setContentIntent(newVersionPendingIntent);

        // White lights, on 500 ms and off 2000 ms.
        builder.setLights(Color.WHITE, 500, 2000);
        builder.setWhen(System.currentTimeMillis());
        // On O and later the channel's own lights, vibration and importance apply instead of these
        // builder settings.
        builder.setVibrate(vibrationPattern);
        if (notificationManager != null)
            notificationManager.notify(newVersionNotificationRequestCode, builder.build());
        // The dim wake lock is taken only when this preference is on and the screen is not already
        // interactive; ACQUIRE_CAUSES_WAKEUP turns the screen on, and the 5000 ms timeout releases
        // the lock without an explicit release call.
        final boolean wakeEnabled = (Boolean) AppPreferences.wakePreference(prefs, 0L, 1).get();
        if (!wakeEnabled) return;

        final var powerManager = (PowerManager) ContextCompat.getSystemService(context, PowerManager.class);
        if (powerManager == null || powerManager.isInteractive()) return;
        final PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, context.getPackageName());
        wakeLock.acquire(5000); // auto-release after 5 seconds
    }

    @Override
    public void ensureChannel(long noteId) {
        // Channels exist only on O and later, so earlier versions need nothing created.
        if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)) return;
        // skip if channel already exists
        if (findChannel(noteId) != null) return;

        // Example: noteId 42 gives channel id notifications_42, and 0 gives notifications_default.
        final String channelId = channelIdFor(noteId);
        final NotificationChannel channel;

        if (noteId != 0L) {
            // Get note using DAO
            final Note note = noteDao.getNoteById(noteId);
            // A missing note creates no channel, and channelIdOrDefault then resolves this note to
            // the default id.
            if (note == null) return;

            // Channel name is the text of the first non-image item
            String itemText = null;
            // If every item is an image, the list is empty, or the first non-image item has null
            // content, the fallback name is used.
            for (NoteItem item : note.getItems()) {
                if (item.type != ItemType.IMAGE) {
                    itemText = item.content;
                    break;
                }
            }
            final String name = itemText != null ? itemText : "Reminder note";
            channel = new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setLightColor(Color.WHITE);
            channel.enableVibration(true);
            channel.setVibrationPattern(vibrationPattern);
            channel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            // default ringtone as channel sound
            Uri uri = Uri.parse((String) prefs.ringtonePreference(0L).get());
            // The sound comes from the ringtone stored under id 0, not this note's id. Because an
            // existing channel returns early above, a later ringtone change never reaches a
            // channel that was already created.
            final var audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build();
            channel.setSound(uri, audioAttributes);
        } else {
            // The default channel gets the same lights and vibration but no explicit sound or
            // lockscreen visibility.
            channel = new NotificationChannel(channelId, "Default", NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setLightColor(Color.WHITE);
            channel.enableVibration(true);
            channel.setVibrationPattern(vibrationPattern);
        }
        if (notificationManager != null)
            notificationManager.createNotificationChannel(channel);
    }

    @Override
    public void showReminder(long noteId) {
        // don't show if disabled for this note/global
        final Preference<Boolean> globalNotifications = prefs.rxPrefs.getBoolean("notifications", Boolean.TRUE);
        // Per-note key example: noteId 42 reads notifications_42 and falls back to the global
        // value when that key is unset; id 0 uses the global preference itself.
        final Preference<Boolean> notifications = noteId != 0L
                ? prefs.rxPrefs.getBoolean("notifications_" + noteId, (Boolean) globalNotifications.get())
                : globalNotifications;
        if (!((Boolean) notifications.get())) {
            return;
        }

        // fetch note entity
        final var note = noteDao.getNoteById(noteId);
        // Nothing is posted for a note that no longer exists.
        if (note == null) return;

        // create pending intent to open NoteActivity
        final Intent notifyIntent = new Intent(context, NoteActivity.class);
        notifyIntent.putExtra("NOTE_ID_EXTRA", note.id);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(NoteActivity.class);
        stackBuilder.addNextIntent(notifyIntent);

        int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        // The narrowed note id is both the request code and the notification id. Showing the same
        // note again therefore replaces its notification and updates the PendingIntent extras. The
        // cast keeps only the low 32 bits of the long id.
        final int requestCode = (int) noteId;
        final PendingIntent operation = stackBuilder.getPendingIntent(requestCode, flag);

        // prepare ringtone URI
        Uri ringUri = null;
        final String ringtone = (String) prefs.ringtonePreference(noteId).get();
        // A zero-length ringtone value leaves the sound null, so the builder sets no sound and no
        // URI permission is granted.
        String ringStr = ringtone.length() > 0 ? ringtone : null;
        if (ringStr != null) {
            ringUri = Uri.parse(ringStr);
            // grant permission for system UI
            context.grantUriPermission("com.android.systemui", ringUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        // Uses the note's channel if ensureChannel created it, otherwise the default id.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelIdOrDefault(noteId));
        builder.setCategory("reminder");
        builder.setPriority(NotificationCompat.PRIORITY_MAX);

        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setContentTitle(context.getString(R.string.notification_reminder_title));
        builder.setAutoCancel(true);
        builder.setContentIntent(operation);
        builder.setSound(ringUri);
        builder.setLights(Color.WHITE, 500, 2000);

        builder.setWhen(System.currentTimeMillis());
        final Preference<Boolean> globalVibration = prefs.rxPrefs.getBoolean("vibration", Boolean.TRUE);
        // This key has no underscore: noteId 42 reads vibration42 and defaults to the global
        // vibration value.
        final Preference<Boolean> vibration = noteId != 0L
                ? prefs.rxPrefs.getBoolean("vibration" + noteId, (Boolean) globalVibration.get())
                : globalVibration;
        final boolean vibrationEnabled = (Boolean) vibration.get();
        // The single zero entry is only a zero-length delay, so no vibration time is given.
        builder.setVibrate(Boolean.TRUE.equals(vibrationEnabled) ? vibrationPattern : new long[]{0});

        // image handling
        File imageFile = null;
        String imageName = null;
        // Only the first image item's path is used for the large icon.
        for (NoteItem item : note.getItems()) {
            if (item.type == ItemType.IMAGE) {
                imageName = item.imagePath;
                break;
            }
        }

        // Preview mode 0 shows text plus image: the two bundled sample image names are swapped for
        // asset copies in the cache, picked by night mode, and any other path is read as a file
        // URI. Mode 1 shows text only, and any other value shows just the title.
        if (Objects.equals(prefs.notificationPreview.get(), 0) && Objects.equals(imageName, "image_note_1.webp")) {
            builder.setContentText(note.getContent());
            boolean isNightMode = (Boolean) prefs.isNightMode.get();
            if (isNightMode) {
                imageFile = ContextUtilsKt.copyAssetToCache(context, "image_note_1_dark.webp");
            } else {
                imageFile = ContextUtilsKt.copyAssetToCache(context, "image_note_1.webp");
            }
            // decodeFile returns null when the file cannot be decoded, which leaves the
            // notification without a large icon.
            final Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
            builder.setLargeIcon(bitmap);
        } else if (Objects.equals(prefs.notificationPreview.get(), 0) && Objects.equals(imageName, "image_note_2.webp")) {
            builder.setContentText(note.getContent());
            boolean isNightMode = (Boolean) prefs.isNightMode.get();
            if (isNightMode) {
                imageFile = ContextUtilsKt.copyAssetToCache(context, "image_note_2_dark.webp");
            } else {
                imageFile = ContextUtilsKt.copyAssetToCache(context, "image_note_2.webp");
            }
            final Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
            builder.setLargeIcon(bitmap);
        } else if (Objects.equals(prefs.notificationPreview.get(), 0)) {
            builder.setContentText(note.getContent());
            if (imageName != null) {
                // toFile accepts only file-scheme URIs, so imagePath is expected to hold one.
                imageFile = UriKt.toFile(Uri.parse(imageName));
                final Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                builder.setLargeIcon(bitmap);
            }
        } else if (Objects.equals(prefs.notificationPreview.get(), 1)) {
            builder.setContentText(note.getContent());
        }
        if (notificationManager != null)
            notificationManager.notify(requestCode, builder.build());
        // Same conditional screen wake as in showNewVersionNotification.
        final boolean wakeEnabled = (Boolean) AppPreferences.wakePreference(prefs, 0L, 1).get();
        if (!wakeEnabled) return;

        final var powerManager = (PowerManager) ContextCompat.getSystemService(context, PowerManager.class);
        if (powerManager == null || powerManager.isInteractive()) return;
        final PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, context.getPackageName());
        wakeLock.acquire(5000); // auto-release after 5 seconds
    }

    @Override
    public void showDailyReminder() {
        // Random number from 0 to 1000 inclusive, used as the notification id and the request
        // code, and also passed as the NOTE_ID_EXTRA value to NoteActivity.
        final var notificationId = RangesKt.random(new IntRange(0, 1000), Random.Default);
        // Title and content are each picked independently from two strings, giving four possible
        // combinations.
        final String title = (String) CollectionsKt.random(CollectionsKt.listOf(new String[]{context.getString(R.string.notify_time_title_1), context.getString(R.string.notify_time_title_2)}), Random.Default);
        final String content = (String) CollectionsKt.random(CollectionsKt.listOf(new String[]{context.getString(R.string.notify_time_content_1), context.getString(R.string.notify_time_content_2)}), Random.Default);

        final Intent notifyIntent = new Intent(context, NoteActivity.class);
        notifyIntent.putExtra("NOTE_ID_EXTRA", notificationId);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(NoteActivity.class);
        stackBuilder.addNextIntent(notifyIntent);

        int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        final PendingIntent operation = stackBuilder.getPendingIntent(notificationId, flag);

        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelIdOrDefault(0L));
        builder.setCategory("alarm");
        builder.setPriority(NotificationCompat.PRIORITY_MAX);

        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setAutoCancel(true);
        builder.setOngoing(false);
        builder.setContentIntent(operation);

        builder.setLights(Color.WHITE, 500, 2000);
        builder.setWhen(System.currentTimeMillis());
        builder.setVibrate(vibrationPattern);

        if (notificationManager != null) notificationManager.notify(notificationId, builder.build());
        // Same conditional screen wake as in showNewVersionNotification.
        final boolean wakeEnabled = (Boolean) AppPreferences.wakePreference(prefs, 0L, 1).get();
        if (!wakeEnabled) return;

        final var powerManager = (PowerManager) ContextCompat.getSystemService(context, PowerManager.class);
        if (powerManager == null || powerManager.isInteractive()) return;
        final var wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, context.getPackageName());
        wakeLock.acquire(5000);
    }

    /**
     * returns existing channel (if any) matching the synthesized id
     */
    public final NotificationChannel findChannel(long noteId) {
        // Returns null before O or without a manager. Otherwise it scans the channels for an exact
        // id match, so any channel returned has the id channelIdFor(noteId).
        final String channelId = channelIdFor(noteId);
        if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null)) return null;
        final var channels = notificationManager.getNotificationChannels();
        return channels == null ? null : channels.stream().filter(channel -> Objects.equals(channel.getId(), channelId)).findFirst().orElse(null);
    }

    /**
     * synthesizes the channel id:
     * if noteId == 0 → "notifications_default"
     * else → "notifications_<noteId>"
     */
    public String channelIdFor(long noteId) {
        // These ids are the same ones ensureChannel creates, so lookup and creation agree.
        if (noteId == 0) return "notifications_default";
        return "notifications_" + noteId;
    }

    /**
     * returns stored channel id on O+, or synthesized default otherwise
     */
    public final String channelIdOrDefault(long noteId) {
        // Any miss, including a channel that ensureChannel has not created yet, yields the default
        // id. Before O, NotificationCompat.Builder still takes the id string, but it has no
        // effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationChannel channel = findChannel(noteId);
            final String id = channel != null ? channel.getId() : null;
            return id != null ? id : "notifications_default";
        }
        return "notifications_default";
    }

}
