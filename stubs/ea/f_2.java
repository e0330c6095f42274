// Stand-in for io.reactivex.Observable (obfuscated name ea.f_2): hands on to RxJava 2.
package ea;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

public abstract class f_2<T> extends Observable<T> {

  /** subscribeActual under its obfuscated name; ViewClickObservable overrides it. */
  public abstract void u(k_2<? super T> observer);

  @Override
  protected final void subscribeActual(Observer<? super T> observer) {
    u(k_2.of(observer));
  }

  /** map(mapper); the result stays an f_2, so callers may keep it under this name. */
  public final <R> f_2<R> o(Function<? super T, ? extends R> mapper) {
    return new Source<>(map(mapper));
  }

  static final class Source<T> extends f_2<T> {
    final ObservableSource<T> source;

    Source(ObservableSource<T> source) {
      this.source = source;
    }

    @Override
    public void u(k_2<? super T> observer) {
      source.subscribe(observer);
    }
  }
}
