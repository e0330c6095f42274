/*
 * Turns an Android component into Koin's ViewModelOwner by pairing its ViewModelStore with its
 * saved-state registry when it has one; ViewModelProvider calls it to decide where the
 * SplashViewModel lives.
 */
package com.ls.notes.feature.splash;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public ViewModelStoreProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // The component must be a ViewModelStoreOwner, otherwise this cast throws
        // ClassCastException when invoke runs.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) componentCallbacks;
        // Saved state is optional: a component that is not a SavedStateRegistryOwner passes null.
        SavedStateRegistryOwner savedStateRegistryOwner = componentCallbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) componentCallbacks : null;
        ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
        return new ViewModelOwner(viewModelStore, savedStateRegistryOwner);
    }
}
