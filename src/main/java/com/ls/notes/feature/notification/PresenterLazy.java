/*
 * Lazily resolves the NotificationPresenter as a Koin view model, using the owner produced by
 * ownerProducer, which the activity sets to a ViewModelStoreLazy. The qualifier and parameters
 * given to the constructor are not stored, and the lookup is made with null for both.
 */
package com.ls.notes.feature.notification;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ComponentCallbackExtKt;

import notifications.NotificationPresenter;
import org.koin.core.qualifier.Qualifier;

/**
 * Resolves the notification presenter, scoped to the owner supplied by
 * the producer.
 */
public final class PresenterLazy extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    /**
     * It is called only when invoke runs, so the owner's store is read at that point and not at
     * construction.
     */
    public final Function0 ownerProducer;

    public PresenterLazy(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 ownerProducer, Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        return ComponentCallbackExtKt.getViewModel(this.callbacks, null,
                Reflection.getOrCreateKotlinClass(NotificationPresenter.class), this.ownerProducer, null);
    }
}
