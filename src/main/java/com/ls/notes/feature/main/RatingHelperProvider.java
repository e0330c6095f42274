package com.ls.notes.feature.main;

import android.content.ComponentCallbacks;

import dialog.DialogDependencies;

import ob.a_2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import wb.e_2;

/**
 * Looks up DialogDependencies by class alone. The qualifier and parameters arguments are ignored,
 * and null is passed for both.
 */
public final class RatingHelperProvider extends Lambda implements a_2 {
   public final ComponentCallbacks callbacks;

   public RatingHelperProvider(ComponentCallbacks callbacks, uc.a_2 qualifier, a_2 parameters) {
      super(0);
      this.callbacks = callbacks;
   }

   @Override
   public final Object a() {
      return e_2.b(this.callbacks).a(Reflection.getOrCreateKotlinClass(DialogDependencies.class), null, null);
   }
}
