/*
 * Used by NoteActivity's navigator lazy, which keeps the first result, so the Koin lookup below
 * runs at most once per activity.
 */
package com.ls.notes.feature.note;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import navigation.Navigator;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

/**
 * Resolves the Navigator from the dependency container reached through the
 * owner, on each invoke.
 */
public final class NavigatorProvider extends Lambda implements Function0 {

    public final ComponentCallbacks owner;

    public NavigatorProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // A null qualifier and null parameters ask Koin for the default Navigator definition.
        return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(Navigator.class), null, null);
    }
}
