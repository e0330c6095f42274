/*
 * Supplies AppPreferences from the Koin scope of an Android component; FirebaseService reads it
 * lazily, and only for Time messages, to get the last-use time.
 */
package com.ls.notes.service;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import app.prefs.AppPreferences;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class PrefsProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    /**
     * The qualifier and parameters are ignored, so the unqualified binding is always used.
     */
    public PrefsProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
    }
}
