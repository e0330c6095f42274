// Stand-in for io.reactivex.disposables.Disposable (obfuscated name ha.b_2): hands on to RxJava 2.
package ha;

import io.reactivex.disposables.Disposable;

public interface b_2 extends Disposable {

  /** dispose */
  void e();

  @Override
  default void dispose() {
    e();
  }

  /** The project's implementations keep no disposed flag. */
  @Override
  default boolean isDisposed() {
    return false;
  }
}
