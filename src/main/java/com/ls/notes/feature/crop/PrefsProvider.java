/*
 * Hands the app preferences out as a zero-argument Kotlin function. Each invoke reaches the Koin
 * scope of the stored component and asks it for AppPreferences.
 */
package com.ls.notes.feature.crop;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.prefs.AppPreferences;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

public final class PrefsProvider extends Lambda implements Function0 {
    public final ComponentCallbacks component;

    public PrefsProvider(ComponentCallbacks component, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.component = component;
    }

    // Resolves the preferences from the dependency container.
    @Override
    public final Object invoke() {
        // A null qualifier and null parameters ask Koin for the default definition.
        // CropImageActivity reaches this only through its lazy, during a night-mode check.
        return AndroidKoinScopeExtKt.getKoinScope(component).get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
    }
}
