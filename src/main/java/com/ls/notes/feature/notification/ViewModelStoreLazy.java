/*
 * Builds the Koin ViewModelOwner that places the notification presenter in the component's
 * ViewModelStore. The component must implement ViewModelStoreOwner, or the cast throws. It can
 * also implement SavedStateRegistryOwner, and its saved-state registry is passed along when it
 * does, or null when it does not.
 */
package com.ls.notes.feature.notification;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.androidx.viewmodel.ViewModelOwner;

/**
 * Builds the view model owner from the component's store and, if present,
 * its saved-state registry.
 */
public final class ViewModelStoreLazy extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public ViewModelStoreLazy(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public Object invoke() {
        ComponentCallbacks component = this.callbacks;
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) component;
        SavedStateRegistryOwner registryOwner = component instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) component : null;
        // The store is read when invoke is called, not at construction, because the activity
        // builds this object in its constructor.
        ViewModelStore store = storeOwner.getViewModelStore();
        return new ViewModelOwner(store, registryOwner);
    }
}
