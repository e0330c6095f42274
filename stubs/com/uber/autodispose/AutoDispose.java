// Stand-in for AutoDispose 1.x com.uber.autodispose.AutoDispose (not served here), written from the callers.
package com.uber.autodispose;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

/** Entry points: observable.as(AutoDispose.autoDisposable(scope)). */
public final class AutoDispose {

  private AutoDispose() {
  }

  /** The scope is requested from the provider anew for each subscription. */
  public static <T> AutoDisposeConverter<T> autoDisposable(ScopeProvider provider) {
    return autoDisposable(Completable.defer(provider::requestScope));
  }

  /**
   * When the scope completes, the upstream subscription is disposed; an error of the scope goes to
   * the subscriber.
   */
  public static <T> AutoDisposeConverter<T> autoDisposable(CompletableSource scope) {
    return upstream -> onNext -> upstream.takeUntil(Completable.wrap(scope).toObservable()).subscribe(onNext);
  }
}
