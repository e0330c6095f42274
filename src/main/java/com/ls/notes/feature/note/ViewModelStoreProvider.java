/*
 * Packages the owner's ViewModelStore, and its saved-state registry when it has one, into a Koin
 * ViewModelOwner for getViewModel.
 */
package com.ls.notes.feature.note;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final ComponentCallbacks owner;

    public ViewModelStoreProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.owner = componentCallbacks;
    }

    @Override
    public Object invoke() {
        ComponentCallbacks componentCallbacks = this.owner;
        // The owner must be a ViewModelStoreOwner, or this cast throws ClassCastException.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) componentCallbacks;
        // An owner without a saved-state registry gets null here instead of a failure.
        SavedStateRegistryOwner registryOwner = componentCallbacks instanceof SavedStateRegistryOwner
                ? (SavedStateRegistryOwner) componentCallbacks : null;
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        return new ViewModelOwner(viewModelStore, registryOwner);
    }
}
