// Stand-in for AutoDispose 1.x com.uber.autodispose.ObservableSubscribeProxy (not served here), written from the callers.
package com.uber.autodispose;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/** An Observable whose subscriptions are disposed when its scope ends. */
public interface ObservableSubscribeProxy<T> {

  Disposable subscribe(Consumer<? super T> onNext);
}
