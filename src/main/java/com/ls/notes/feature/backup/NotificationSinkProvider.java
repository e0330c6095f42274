/*
 * Hands the notification sink out as a zero-argument Kotlin function. Each invoke reaches the Koin
 * scope of the stored component and asks it for a NotificationSink.
 */
package com.ls.notes.feature.backup;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.service.NotificationSink;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

public final class NotificationSinkProvider extends Lambda implements Function0 {
    public final ComponentCallbacks component;

    public NotificationSinkProvider(ComponentCallbacks component, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.component = component;
    }

    // Resolves the notification sink from the dependency container.
    @Override
    public final Object invoke() {
        // A null qualifier and null parameters ask Koin for the default definition. RestoreService
        // resolves this lazily, the first time the restore notification builder is needed.
        return AndroidKoinScopeExtKt.getKoinScope(component).get(Reflection.getOrCreateKotlinClass(NotificationSink.class), null, null);
    }
}
