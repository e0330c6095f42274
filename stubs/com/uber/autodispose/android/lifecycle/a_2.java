// Stand-in for AutoDispose 1.x AndroidLifecycleScopeProvider (obfuscated name com.uber.autodispose.android.lifecycle.a_2): c = DEFAULT_CORRESPONDING_EVENTS, written from the callers.
package com.uber.autodispose.android.lifecycle;

import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.lifecycle.CorrespondingEventsFunction;

public final class a_2 {

  public static final CorrespondingEventsFunction<Lifecycle.Event> c =
      AndroidLifecycleScopeProvider.DEFAULT_CORRESPONDING_EVENTS;

  private a_2() {
  }
}
