/*
 * Obtains the NotePresenter for NoteActivity's viewModel lazy through Koin's getViewModel, using
 * ownerProducer to decide which ViewModelStore holds the presenter.
 */
package com.ls.notes.feature.note;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import note.ui.NotePresenter;
import org.koin.core.qualifier.Qualifier;
import org.koin.androidx.viewmodel.ext.android.ComponentCallbackExtKt;

public final class NoteViewModelProvider extends Lambda implements Function0 {

    public final ComponentCallbacks owner;
    public final Function0 ownerProducer;

    public NoteViewModelProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 ownerProducer, Function0 parameters) {
        super(0);
        this.owner = componentCallbacks;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        // NoteActivity passes ViewModelStoreProvider as ownerProducer, so the presenter lives in
        // that activity's store; the qualifier and parameters are passed as null.
        return ComponentCallbackExtKt.getViewModel(this.owner, null, Reflection.getOrCreateKotlinClass(NotePresenter.class), this.ownerProducer, null);
    }
}
