package com.ls.notes.feature.notification;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import navigation.Navigator;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Resolves the preference store for the given component.
 */
public final class PreferenceStoreLazy extends Lambda implements Function0 {
    /**
     * The qualifier and parameters given to the constructor are not kept.
     */
    public final ComponentCallbacks callbacks;

    public PreferenceStoreLazy(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // Looks up a Navigator for this component with no qualifier and no parameters.
        return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(Navigator.class), null, null);
    }
}
