package com.ls.notes.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.service.NotificationSink;
import repository.NoteRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReminderReceiverTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> calls = new ArrayList<>();

    private <T> T recorder(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> {
                    calls.add(method.getName() + " " + args[0]);
                    return null;
                }));
    }

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void aReminderBroadcastShowsThatNotesReminderAndMarksItShownAndOneWithoutANoteDoesNothing() {
        TinyKoin.start(NotificationSink.class, recorder(NotificationSink.class),
                NoteRepository.class, recorder(NoteRepository.class));

        context.sendBroadcast(new Intent(context, ReminderReceiver.class));
        context.sendBroadcast(new Intent(context, ReminderReceiver.class).putExtra("NOTE_ID_EXTRA", 7L));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("showReminder 7", "onReminderShown 7"), calls);
    }
}
