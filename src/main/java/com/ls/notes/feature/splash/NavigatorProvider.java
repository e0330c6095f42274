package com.ls.notes.feature.splash;

import android.content.ComponentCallbacks;

import navigation.Navigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * Resolves Navigator from the container attached to the given callbacks; the qualifier and
 * parameters are accepted but ignored.
 */
public final class NavigatorProvider extends Lambda implements Function0 {
    /**
     * Kept so the lookup can wait until invoke; its container supplies the scope.
     */
    public final ComponentCallbacks callbacks;

    public NavigatorProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        // Arity 0, matching Function0's invoke without arguments.
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // Called lazily, so a missing Navigator binding only fails when the navigator is first
        // read.
        return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(Navigator.class), null, null);
    }
}
