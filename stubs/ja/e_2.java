// Stand-in for io.reactivex.functions.Consumer (obfuscated name ja.e_2): hands on to RxJava 2.
package ja;

public interface e_2<T> extends io.reactivex.functions.Consumer<T> {
}
