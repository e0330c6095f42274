/*
 * Lifecycle observer with one handler, onDestroy, which runs when the observed lifecycle owner
 * reaches the ON_DESTROY event.
 */
package com.ls.notes.common.util.keyboard;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class KeyboardVisibilityLifecycleObserver implements LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        throw null;
    }
}
