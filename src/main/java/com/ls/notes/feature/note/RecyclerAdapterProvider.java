/*
 * Resolves the OptionAdapter from the owner's Koin scope on each invoke. NoteActivity caches it in
 * optionAdapter, sets it on recyclerOption and fills it with the formatting options.
 */
package com.ls.notes.feature.note;

import android.content.ComponentCallbacks;

import adapters.OptionAdapter;
import kotlin.jvm.functions.Function0;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

public final class RecyclerAdapterProvider extends Lambda implements Function0 {

    public final ComponentCallbacks owner;

    public RecyclerAdapterProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // A null qualifier and null parameters select the default OptionAdapter definition.
        return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(OptionAdapter.class), null, null);
    }
}
