/*
 * Resolves PermissionManager from the Koin scope of the owning component on each invoke.
 * NoteActivity's permissionManager lazy calls it once and reuses the result for every camera and
 * storage permission check.
 */
package com.ls.notes.feature.note;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import manager.PermissionManager;
import org.koin.core.qualifier.Qualifier;

public final class PermissionManagerProvider extends Lambda implements Function0 {

    public final ComponentCallbacks owner;

    public PermissionManagerProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // A null qualifier and null parameters select the default definition.
        return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(PermissionManager.class), null, null);
    }
}
