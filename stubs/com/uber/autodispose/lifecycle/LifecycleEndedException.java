// Stand-in for AutoDispose 1.x com.uber.autodispose.lifecycle.LifecycleEndedException (not served here), written from the callers.
package com.uber.autodispose.lifecycle;

/** Thrown when a scope is requested after the lifecycle has ended. */
public class LifecycleEndedException extends RuntimeException {

  public LifecycleEndedException(String message) {
    super(message);
  }
}
