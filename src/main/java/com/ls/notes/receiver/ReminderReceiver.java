/*
 * Handles reminder broadcasts: for an intent that carries a note id, it shows the reminder
 * notification and then tells NoteRepository the reminder was shown. Both collaborators come from
 * Koin through Lazy fields and are resolved on the first matching broadcast.
 */
package com.ls.notes.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.service.NotificationSink;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import repository.NoteRepository;

public final class ReminderReceiver extends BroadcastReceiver implements KoinComponent {
    public final Lazy notificationSink = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new NotificationSinkProvider(this, null, null));
    public final Lazy noteRepository = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new NoteRepoProvider(this, null, null));

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent, or one without the note id extra, is ignored without touching Koin.
        if (intent != null && intent.hasExtra("NOTE_ID_EXTRA")) {
            long noteId = intent.getLongExtra("NOTE_ID_EXTRA", -1);
            ((NotificationSink) this.notificationSink.getValue()).showReminder(noteId);
            ((NoteRepository) this.noteRepository.getValue()).onReminderShown(noteId);
        }
    }

    @Override
    public Koin getKoin() {
        // Default implementation, whose Koin supplies the root scope the providers use.
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
