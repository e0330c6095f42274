/*
 * Resolves NavigatorPrefs by class from the component's Koin scope on each invoke, passing a null
 * qualifier and null parameters whatever the constructor received. MainActivity keeps it as
 * notificationHelper and uses its night-mode preference and allow handler for the notification
 * prompt.
 */
package com.ls.notes.feature.main;

import android.content.ComponentCallbacks;

import dialog.NavigatorPrefs;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

public final class NavigatorPrefsProvider extends Lambda implements Function0 {
   public final ComponentCallbacks callbacks;

   public NavigatorPrefsProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.callbacks = callbacks;
   }

   @Override
   public final Object invoke() {
      return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(NavigatorPrefs.class), null, null);
   }
}
