package com.ls.notes.feature.note;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import note.ui.NotePresenter;
import org.koin.core.qualifier.Qualifier;
import org.koin.androidx.viewmodel.ext.android.ComponentCallbackExtKt;

/**
 * Obtains the NotePresenter as a view model of the owner, using the third constructor argument as
 * the store-owner function.
 */
public final class NoteViewModelProvider extends Lambda implements Function0 {

    public final ComponentCallbacks owner;
    public final Function0 parameters;

    public NoteViewModelProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0, Function0 function02) {
        super(0);
        this.owner = componentCallbacks;
        // In NoteActivity this is the ViewModelStoreProvider.
        this.parameters = function0;
    }

    @Override
    public Object invoke() {
        ComponentCallbacks value = this.owner;
        Function0 function0 = this.parameters;
        return ComponentCallbackExtKt.getViewModel(value, null, Reflection.getOrCreateKotlinClass(NotePresenter.class), function0, null);
    }
}
