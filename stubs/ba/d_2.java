// Stand-in for AutoDispose 1.x's AutoDisposeConverter from AutoDispose.autoDisposable(CompletableSource) (obfuscated name ba.d_2), written from the callers: hands on to the replacement in stubs/com/uber/autodispose.
package ba;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.CompletableSource;
import io.reactivex.Observable;

public final class d_2<T> implements AutoDisposeConverter<T> {

  private final CompletableSource scope;

  public d_2(CompletableSource scope) {
    this.scope = scope;
  }

  /** The proxy under its obfuscated name ba.j_2, which the callers cast to. */
  @Override
  public j_2<T> apply(Observable<T> upstream) {
    ObservableSubscribeProxy<T> proxy = AutoDispose.<T>autoDisposable(scope).apply(upstream);
    return proxy::subscribe;
  }
}
