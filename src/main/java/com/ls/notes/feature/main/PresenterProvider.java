package com.ls.notes.feature.main;

import android.content.ComponentCallbacks;

import app.main.MainPresenter;

import n4.e7_2;

import ob.a_2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves MainPresenter through the store from owner. The qualifier and parameters arguments are
 * dropped, and null is passed in their place.
 */
public final class PresenterProvider extends Lambda implements a_2 {
   public final ComponentCallbacks callbacks;
   public final a_2 owner;

   @Override
   public Object a() {
      ComponentCallbacks source = this.callbacks;
      a_2 storeOwner = this.owner;
      return e7_2.g(source, null, Reflection.getOrCreateKotlinClass(MainPresenter.class), storeOwner, null);
   }

   public PresenterProvider(ComponentCallbacks callbacks, uc.a_2 qualifier, a_2 owner, a_2 parameters) {
      super(0);
      this.callbacks = callbacks;
      this.owner = owner;
   }
}
