// Stand-in for AutoDispose 1.x com.uber.autodispose.ObservableSubscribeProxy (obfuscated name ba.j_2, d = subscribe), written from the callers: hands on to the replacement in stubs/com/uber/autodispose.
package ba;

import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public interface j_2<T> extends ObservableSubscribeProxy<T> {

  default Disposable d(Consumer<? super T> onNext) {
    return subscribe(onNext);
  }
}
