// Stand-in for io.reactivex.internal.disposables.EmptyDisposable (obfuscated name ka.d_2): hands on to RxJava 2.
package ka;

import io.reactivex.internal.disposables.EmptyDisposable;

public enum d_2 implements ha.b_2 {
  INSTANCE;

  @Override
  public void e() {
    EmptyDisposable.INSTANCE.dispose();
  }

  @Override
  public boolean isDisposed() {
    return EmptyDisposable.INSTANCE.isDisposed();
  }
}
