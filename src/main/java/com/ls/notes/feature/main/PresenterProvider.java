/*
 * Obtains MainPresenter as a Koin view model for the given component, using the owner function to
 * supply the ViewModelStore that holds it. The qualifier and parameters constructor arguments are
 * not stored, so getViewModel receives null for both.
 */
package com.ls.notes.feature.main;

import android.content.ComponentCallbacks;

import app.main.MainPresenter;

import org.koin.androidx.viewmodel.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

public final class PresenterProvider extends Lambda implements Function0 {
   public final ComponentCallbacks callbacks;
   /**
    * Called by getViewModel to produce the ViewModelOwner; MainActivity passes a
    * ViewModelStoreProvider here.
    */
   public final Function0 owner;

   @Override
   public Object invoke() {
      ComponentCallbacks source = this.callbacks;
      Function0 storeOwner = this.owner;
      return ComponentCallbackExtKt.getViewModel(source, null, Reflection.getOrCreateKotlinClass(MainPresenter.class), storeOwner, null);
   }

   public PresenterProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 owner, Function0 parameters) {
      super(0);
      this.callbacks = callbacks;
      this.owner = owner;
   }
}
