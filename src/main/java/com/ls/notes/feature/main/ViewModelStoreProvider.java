/*
 * Builds the Koin ViewModelOwner for a component. The component must be a ViewModelStoreOwner, and
 * its saved-state registry is passed along only when it also implements SavedStateRegistryOwner,
 * otherwise null. PresenterProvider receives this as its owner function.
 */
package com.ls.notes.feature.main;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
   public final ComponentCallbacks callbacks;

   @Override
   public Object invoke() {
      ComponentCallbacks owner = this.callbacks;
      // The cast throws ClassCastException for a component that is not a ViewModelStoreOwner.
      ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner;
      SavedStateRegistryOwner registryOwner = owner instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) owner : null;
      ViewModelStore store = storeOwner.getViewModelStore();
      return new ViewModelOwner(store, registryOwner);
   }

   public ViewModelStoreProvider(ComponentCallbacks callbacks) {
      super(0);
      this.callbacks = callbacks;
   }
}
