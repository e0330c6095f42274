// Stand-in for io.reactivex.internal.operators.completable.CompletableDefer (invented name convert.ConverterAdapter) as used in the AutoDispose 1.x chains, written from the callers: hands on to Completable.defer.
package convert;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

import java.util.concurrent.Callable;

public final class ConverterAdapter extends Completable {

  private final Callable<? extends CompletableSource> completableSupplier;

  public ConverterAdapter(Callable<? extends CompletableSource> completableSupplier) {
    this.completableSupplier = completableSupplier;
  }

  @Override
  protected void subscribeActual(CompletableObserver observer) {
    Completable.defer(completableSupplier).subscribe(observer);
  }
}
