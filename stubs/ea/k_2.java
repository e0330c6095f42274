// Stand-in for io.reactivex.Observer (obfuscated name ea.k_2): hands on to RxJava 2.
package ea;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public interface k_2<T> extends Observer<T> {

  /** onError */
  default void b(Throwable error) {
    onError(error);
  }

  /** onSubscribe */
  default void c(Disposable disposable) {
    onSubscribe(disposable);
  }

  /** onNext */
  default void f(T value) {
    onNext(value);
  }

  /** Views any Observer under this name. */
  @SuppressWarnings("unchecked")
  static <T> k_2<T> of(Observer<T> observer) {
    if (observer instanceof k_2) {
      return (k_2<T>) observer;
    }
    return new k_2<T>() {
      @Override public void onSubscribe(Disposable d) { observer.onSubscribe(d); }
      @Override public void onNext(T t) { observer.onNext(t); }
      @Override public void onError(Throwable e) { observer.onError(e); }
      @Override public void onComplete() { observer.onComplete(); }
    };
  }
}
