// Stand-in for io.reactivex.functions.Predicate (obfuscated name ja.g_2): hands on to RxJava 2.
package ja;

public interface g_2<T> extends io.reactivex.functions.Predicate<T> {
}
