/*
 * Fetches NotificationSink for a plain Koin component; ReminderReceiver wraps it in a synchronized
 * Lazy, so the lookup runs once, on the first reminder.
 */
package com.ls.notes.receiver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.service.NotificationSink;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;

public final class NotificationSinkProvider extends Lambda implements Function0 {
    public final KoinComponent component;

    public NotificationSinkProvider(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.component;
        // The scope is chosen as in NoteRepoProvider in this package: the component's own scope if
        // it is a KoinScopeComponent, otherwise the root scope.
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(NotificationSink.class), null, null);
    }
}
