// Stand-in for io.reactivex.functions.Action (obfuscated name ja.a_2): hands on to RxJava 2.
package ja;

public interface a_2 extends io.reactivex.functions.Action {
}
