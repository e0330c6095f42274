// Stand-in for io.reactivex.functions.BiFunction (obfuscated name ja.b_2): hands on to RxJava 2.
package ja;

public interface b_2<T1, T2, R> extends io.reactivex.functions.BiFunction<T1, T2, R> {

  /** apply */
  R c(T1 t1, T2 t2) throws Exception;

  @Override
  default R apply(T1 t1, T2 t2) throws Exception {
    return c(t1, t2);
  }
}
