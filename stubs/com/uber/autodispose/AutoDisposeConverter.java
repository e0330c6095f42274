// Stand-in for AutoDispose 1.x com.uber.autodispose.AutoDisposeConverter (not served here), written from the callers.
package com.uber.autodispose;

import io.reactivex.ObservableConverter;

/** Converts an Observable with Observable.as(...) into a proxy bound to a scope. */
public interface AutoDisposeConverter<T> extends ObservableConverter<T, ObservableSubscribeProxy<T>> {
}
