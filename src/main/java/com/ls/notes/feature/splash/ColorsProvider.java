/*
 * Lazily supplies the Colors binding from the Koin scope of an Android component; invoke looks it
 * up on each call, so SplashActivity wraps it in a synchronized Lazy to keep it to one lookup.
 */
package com.ls.notes.feature.splash;

import android.content.ComponentCallbacks;

import com.ls.notes.common.util.Colors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * Resolves Colors for the SplashStartupTask; the qualifier and parameters passed in are ignored.
 */
public final class ColorsProvider extends Lambda implements Function0 {
    /**
     * Component whose Koin scope is queried, held until invoke runs.
     */
    public final ComponentCallbacks callbacks;

    public ColorsProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(Colors.class), null, null);
    }
}
