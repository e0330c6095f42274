// Stand-in for io.reactivex.functions.Function (obfuscated name ja.f_2): hands on to RxJava 2.
package ja;

public interface f_2<T, R> extends io.reactivex.functions.Function<T, R> {

  /** apply */
  R a(T t) throws Exception;

  @Override
  default R apply(T t) throws Exception {
    return a(t);
  }
}
