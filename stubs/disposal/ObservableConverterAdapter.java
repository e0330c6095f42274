// Stand-in for AutoDispose 1.x's AutoDisposeConverter from AutoDispose.autoDisposable(CompletableSource) (invented name disposal.ObservableConverterAdapter), written from the callers: hands on to the replacement in stubs/com/uber/autodispose.
package disposal;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.CompletableSource;
import io.reactivex.Observable;

public final class ObservableConverterAdapter<T> implements AutoDisposeConverter<T> {

  private final CompletableSource scope;

  public ObservableConverterAdapter(CompletableSource scope) {
    this.scope = scope;
  }

  @Override
  public ObservableSubscribeProxy<T> apply(Observable<T> upstream) {
    return AutoDispose.<T>autoDisposable(scope).apply(upstream);
  }
}
