/*
 * Looks up the ConfigApp instance in the Koin scope of the owning component each time invoke runs.
 * NoteActivity wraps one in a synchronized lazy, so the lookup happens at most once per activity.
 */
package com.ls.notes.feature.note;

import android.content.ComponentCallbacks;

import com.ls.notes.common.ConfigApp;

import kotlin.jvm.functions.Function0;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

public final class ConfigAppProvider extends Lambda implements Function0 {

    public final ComponentCallbacks owner;

    public ConfigAppProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(ConfigApp.class), null, null);
    }
}
