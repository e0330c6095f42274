// Stand-in for io.reactivex.Flowable (obfuscated name ea.d_2): hands on to RxJava 2.
package ea;

import io.reactivex.Flowable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.operators.flowable.FlowableDoOnEach;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/** Each operator's result stays a d_2, so the tasks' chains keep this name. */
public final class d_2<T> extends Flowable<T> {

  /** BUFFER_SIZE */
  public static final int n = Flowable.bufferSize();

  final Publisher<T> source;

  d_2(Publisher<T> source) {
    this.source = source;
  }

  @Override
  protected void subscribeActual(Subscriber<? super T> subscriber) {
    source.subscribe(subscriber);
  }

  /** just(item) */
  public static <T> d_2<T> c(T item) {
    return new d_2<>(Flowable.just(item));
  }

  /** doOnEach(onNext, onError, onComplete, onAfterTerminate) */
  public final d_2<T> a(Consumer<? super T> onNext, Consumer<? super Throwable> onError,
      Action onComplete, Action onAfterTerminate) {
    return new d_2<>(new FlowableDoOnEach<>(this, onNext, onError, onComplete, onAfterTerminate));
  }

  /** filter(predicate) */
  public final d_2<T> b(Predicate<? super T> predicate) {
    return new d_2<>(filter(predicate));
  }

  /** map(mapper) */
  public final <R> d_2<R> d(Function<? super T, ? extends R> mapper) {
    return new d_2<>(map(mapper));
  }
}
