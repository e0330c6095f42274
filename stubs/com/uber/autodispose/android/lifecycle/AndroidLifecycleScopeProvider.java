// Stand-in for AutoDispose 1.x com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider (not served here), written from the callers.
package com.uber.autodispose.android.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.uber.autodispose.ScopeProvider;
import com.uber.autodispose.lifecycle.CorrespondingEventsFunction;
import com.uber.autodispose.lifecycle.LifecycleEndedException;

import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.android.MainThreadDisposable;

/**
 * A scope that ends at the lifecycle event corresponding to the one the lifecycle was at when the
 * scope was requested (by default: made in onCreate, ends at ON_DESTROY; in onStart, at ON_STOP; in
 * onResume, at ON_PAUSE). The constructor and DEFAULT_CORRESPONDING_EVENTS are public because the
 * app's code calls them.
 */
public final class AndroidLifecycleScopeProvider implements ScopeProvider {

  public static final CorrespondingEventsFunction<Lifecycle.Event> DEFAULT_CORRESPONDING_EVENTS =
      lastEvent -> {
        switch (lastEvent) {
          case ON_CREATE:
            return Lifecycle.Event.ON_DESTROY;
          case ON_START:
            return Lifecycle.Event.ON_STOP;
          case ON_RESUME:
            return Lifecycle.Event.ON_PAUSE;
          case ON_PAUSE:
            return Lifecycle.Event.ON_STOP;
          case ON_STOP:
            return Lifecycle.Event.ON_DESTROY;
          case ON_DESTROY:
          default:
            throw new LifecycleEndedException("Lifecycle has ended! Last event was " + lastEvent);
        }
      };

  private final Lifecycle lifecycle;
  private final CorrespondingEventsFunction<Lifecycle.Event> boundaryResolver;

  public AndroidLifecycleScopeProvider(Lifecycle lifecycle,
      CorrespondingEventsFunction<Lifecycle.Event> boundaryResolver) {
    this.lifecycle = lifecycle;
    this.boundaryResolver = boundaryResolver;
  }

  @Override
  public CompletableSource requestScope() throws Exception {
    Lifecycle.Event endEvent = boundaryResolver.apply(lastEvent());
    return events().filter(event -> event == endEvent).take(1).ignoreElements();
  }

  /**
   * The event the current state stands for: a lifecycle still INITIALIZED is in onCreate, a
   * CREATED one in onStart, a STARTED or RESUMED one in onResume.
   */
  private Lifecycle.Event lastEvent() {
    switch (lifecycle.getCurrentState()) {
      case INITIALIZED:
        return Lifecycle.Event.ON_CREATE;
      case CREATED:
        return Lifecycle.Event.ON_START;
      case STARTED:
      case RESUMED:
        return Lifecycle.Event.ON_RESUME;
      case DESTROYED:
      default:
        return Lifecycle.Event.ON_DESTROY;
    }
  }

  /** The lifecycle's events from now on; the observer is removed on the main thread on dispose. */
  private Observable<Lifecycle.Event> events() {
    return Observable.create(emitter -> {
      LifecycleEventObserver observer = (owner, event) -> emitter.onNext(event);
      emitter.setDisposable(new MainThreadDisposable() {
        @Override
        protected void onDispose() {
          lifecycle.removeObserver(observer);
        }
      });
      lifecycle.addObserver(observer);
    });
  }
}
