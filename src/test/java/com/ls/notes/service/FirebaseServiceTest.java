package com.ls.notes.service;

import static org.junit.Assert.assertEquals;
import static org.koin.java.KoinJavaComponent.get;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import java.util.List;

import app.prefs.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push messages as FCM hands them to the service: an Intent with the notification's title and body. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseServiceTest {
    private static final long HOUR = 3_600_000L;

    private static void receive(String title, String body, String... data) {
        // The action and extra keys under which FCM hands a message to the service.
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        if (title != null) intent.putExtra("gcm.notification.title", title);
        if (body != null) intent.putExtra("gcm.notification.body", body);
        // Extra data comes as key and value pairs; an odd count overruns the array.
        for (int i = 0; i < data.length; i += 2) intent.putExtra(data[i], data[i + 1]);
        // The created service is handed the intent directly, with no delivery by the system.
        Robolectric.buildService(FirebaseService.class).create().get().onStartCommand(intent, 0, 1);
    }

    private static List<Notification> posted() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void aNewerVersionPostsTheUpdateThatOpensTheMainScreenWithItsFeatureAndAnOlderNone() {
        // As text "3.0" sorts above "21.0" and "100.0" below it; as numbers it is the other way round.
        receive("Version", "Version", "version", "3.0", "feature", "Old");
        // "3.0" counts as older and posts nothing; "100.0" counts as newer.
        assertEquals(0, posted().size());

        receive("Version", "Version", "version", "100.0", "feature", "Checklists");
        assertEquals(1, posted().size());
        Intent[] opened = shadowOf(posted().get(0).contentIntent).getSavedIntents();
        Intent main = opened[opened.length - 1];
        // The opened intent carries the message's version and feature to the main screen.
        assertEquals("com.ls.notes.feature.main.MainActivity", main.getComponent().getClassName());
        assertEquals("100.0", main.getStringExtra("version"));
        assertEquals("Checklists", main.getStringExtra("feature"));
    }

    @Test
    public void theDailyReminderIsPostedOnlyOnceADayHasPassedSinceTheLastUse() {
        AppPreferences prefs = get(AppPreferences.class);
        // 23 hours since last use is under a day, so nothing is posted; at 25 hours one is.
        prefs.lastedTimeUsing.set(System.currentTimeMillis() - 23 * HOUR);
        receive("Time", "Time");
        assertEquals(0, posted().size());

        prefs.lastedTimeUsing.set(System.currentTimeMillis() - 25 * HOUR);
        receive("Time", "Time");
        assertEquals(1, posted().size());
    }

    @Test
    public void aMessageWithoutTitleOrBodyPostsNothing() {
        AppPreferences prefs = get(AppPreferences.class);
        // Zero puts the last use far in the past, so only the missing title or body keeps the
        // "Time" message from posting.
        prefs.lastedTimeUsing.set(0L);
        // With its title, this version message would post, as in the first test.
        receive(null, "Version", "version", "100.0", "feature", "Checklists");
        receive("Time", null);
        assertEquals(0, posted().size());
    }
}
