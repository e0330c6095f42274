/*
 * Supplies NotificationSink from the Koin scope of an Android component; FirebaseService wraps it
 * in a synchronized Lazy, so the lookup runs once, when a Version or Time message first needs a
 * notification.
 */
package com.ls.notes.service;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.service.NotificationSink;

import org.koin.core.qualifier.Qualifier;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class NotificationSinkProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public NotificationSinkProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(NotificationSink.class), null, null);
    }
}
