/*
 * Resolves the PickerState from the owner's Koin scope. NoteActivity caches it as reminderHelper
 * and uses its subjects, calendars and dialog field for the reminder dialog.
 */
package com.ls.notes.feature.note;

import android.content.ComponentCallbacks;

import dialog.PickerState;
import kotlin.jvm.functions.Function0;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

public final class ReminderViewModelProvider extends Lambda implements Function0 {

    public final ComponentCallbacks owner;

    public ReminderViewModelProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // A null qualifier and null parameters select the default PickerState definition.
        return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(PickerState.class), null, null);
    }
}
