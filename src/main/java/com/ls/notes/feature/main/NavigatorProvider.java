package com.ls.notes.feature.main;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import navigation.Navigator;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Looks up Navigator by class alone. The qualifier and parameters arguments are ignored, and null
 * is passed for both.
 */
public final class NavigatorProvider extends Lambda implements Function0 {
   /**
    * Only this is kept; the lookup is delayed until invoke and goes through its scope.
    */
   public final ComponentCallbacks callbacks;

   /**
    * Arity 0, matching Function0's invoke without arguments.
    */
   public NavigatorProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.callbacks = callbacks;
   }

   @Override
   public final Object invoke() {
      return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(Navigator.class), null, null);
   }
}
