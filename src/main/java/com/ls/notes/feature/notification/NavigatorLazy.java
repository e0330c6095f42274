package com.ls.notes.feature.notification;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import navigation.Navigator;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Resolves the navigator for the given component.
 */
public final class NavigatorLazy extends Lambda implements Function0 {
    /**
     * The qualifier and parameters given to the constructor are not kept.
     */
    public final ComponentCallbacks callbacks;

    /**
     * The qualifier and parameters are dropped here, so invoke always asks for the plain binding.
     */
    public NavigatorLazy(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        // Arity 0, matching Function0's invoke without arguments.
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // Looks up a Navigator for this component with no qualifier and no parameters.
        return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(Navigator.class), null, null);
    }
}
