package com.ls.notes.feature.main;

import android.content.ComponentCallbacks;

import dialog.DialogDependencies;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import wb.e_2;

/**
 * Looks up DialogDependencies by class alone. The qualifier and parameters arguments are ignored,
 * and null is passed for both.
 */
public final class RatingHelperProvider extends Lambda implements Function0 {
   public final ComponentCallbacks callbacks;

   public RatingHelperProvider(ComponentCallbacks callbacks, uc.a_2 qualifier, Function0 parameters) {
      super(0);
      this.callbacks = callbacks;
   }

   @Override
   public final Object invoke() {
      return e_2.b(this.callbacks).a(Reflection.getOrCreateKotlinClass(DialogDependencies.class), null, null);
   }
}
