// Stand-in for io.reactivex.internal.functions.Functions (obfuscated name la.a_2): hands on to RxJava 2.
package la;

import io.reactivex.internal.functions.Functions;

public final class a_2 {

  /** EMPTY_ACTION */
  public static final ja.a_2 c = Functions.EMPTY_ACTION::run;

  /** EMPTY_CONSUMER */
  public static final ja.e_2<Object> d = Functions.emptyConsumer()::accept;

  /** ON_ERROR_MISSING, the onError of subscribe(onNext) */
  public static final ja.e_2<Throwable> e = Functions.ON_ERROR_MISSING::accept;

  private a_2() {
  }
}
