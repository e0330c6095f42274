/*
 * Intercepts incoming messages before the messaging library handles them. When extras are present,
 * each one is logged. A message whose title and body are both "Version" raises a new-version
 * notification for versions at least 21.0, and a "Time"/"Time" message raises the daily reminder
 * based on the stored last-use time. Other messages that have a title and a body go to the default
 * handling. NotificationSink and AppPreferences come from Koin through synchronized Lazy fields.
 */
package com.ls.notes.service;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.service.NotificationSink;

import app.prefs.AppPreferences;


import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class FirebaseService extends FirebaseMessagingService {
    public final Lazy notificationSink;

    public final Lazy prefs;

    public FirebaseService() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;

        notificationSink = LazyKt.lazy(mode, new NotificationSinkProvider(this, null, null));

        prefs = LazyKt.lazy(mode, new PrefsProvider(this, null, null));
    }

    @Override
    public void onNewToken(String token) {
    }

    @Override
    public void handleIntent(Intent intent) {
        Timber.i("---------1---------");

        Bundle extras = intent.getExtras();

        if (extras != null) {

            Iterable keys = extras.keySet();

            if (keys != null) {

                for (String key : (Iterable<String>) keys) {

                    Timber.Tree tree = Timber.asTree();

                    StringBuilder builder = new StringBuilder()
                            .append("Key: ")
                            .append(key)
                            .append(" --- Value: ");

                    Bundle keyExtras = intent.getExtras();

                    tree.i(builder.append(keyExtras == null ? null : keyExtras.get(key)).toString());

                }
            }
        }

        Bundle messageExtras = intent.getExtras();

        if (messageExtras != null) {

            String title = messageExtras.getString("gcm.notification.title");
            if (title == null) {
                // A message without a title or body stops here: it is neither handled locally nor
                // passed to super.handleIntent, and the closing log line is skipped.
                return;
            }

            String message = messageExtras.getString("gcm.notification.body");
            if (message == null) {
                return;
            }

            if (Intrinsics.areEqual(title, "Version") && Intrinsics.areEqual(message, "Version")) {

                String version = messageExtras.getString("version");
                if (version == null) {
                    return;
                }

                String feature = messageExtras.getString("feature");
                if (feature == null) {
                    return;
                }

                // Numeric comparison of the dotted parts: "100.0" counts as newer than "21.0", and
                // "3.0" as older.
                if (compareVersions(version, "21.0") >= 0) {
                    ((NotificationSink) notificationSink.getValue()).showNewVersionNotification(version, feature);
                }
            } else if (Intrinsics.areEqual(title, "Time") && Intrinsics.areEqual(message, "Time")) {

                // Notify once 24 hours have passed since the app was last used.
                long now = System.currentTimeMillis();

                // Treated as epoch milliseconds, since it is subtracted from
                // System.currentTimeMillis().
                Object lastUsed = ((AppPreferences) prefs.getValue()).lastedTimeUsing.get();

                // Time left in the day since last use, for example with last use 25 h ago: 24 h −
                // 25 h = −1 h, so hours is −1 and minutes and seconds are 0.
                long total = DateUtils.DAY_IN_MILLIS - (now - ((Number) lastUsed).longValue());

                long hours = TimeUnit.MILLISECONDS.toHours(total);
                // Minutes and seconds are the remainders after whole hours and whole minutes;
                // Java's truncating conversions keep them non-positive when total is negative.
                long minutes = TimeUnit.MILLISECONDS.toMinutes(total) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(total));
                long seconds = TimeUnit.MILLISECONDS.toSeconds(total) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(total));

                // True when total is negative or under one second; with last use 23 h ago, total
                // is +1 h, hours is 1 and nothing is shown.
                if (hours <= 0 && minutes <= 0 && seconds <= 0) {
                    ((NotificationSink) notificationSink.getValue()).showDailyReminder();
                }
            } else {
                // Any other message with a title and body goes to the library's default handling.
                super.handleIntent(intent);
            }
        }

        Timber.i("---------1---------");
    }

    /** Compares dotted versions part by part, as numbers where both parts are digits. */
    private static int compareVersions(String version, String other) {
        String[] parts = version.split("\\."), others = other.split("\\.");
        for (int i = 0; i < Math.max(parts.length, others.length); i++) {
            // Missing trailing parts count as "0", so "21" equals "21.0"; the lookahead keeps one
            // character, turning "007" into "7" and leaving "0" as it is.
            String part = i < parts.length ? parts[i].replaceFirst("^0+(?=.)", "") : "0";
            String otherPart = i < others.length ? others[i].replaceFirst("^0+(?=.)", "") : "0";
            // Without leading zeros the longer number is the larger; equal lengths compare as text.
            boolean numbers = part.matches("\\d+") && otherPart.matches("\\d+");
            // Non-numeric parts such as "1a" fall back to plain string order.
            int diff = numbers && part.length() != otherPart.length() ? part.length() - otherPart.length() : part.compareTo(otherPart);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }
}
