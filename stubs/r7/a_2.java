// Stand-in for Firebase's inject.Deferred (obfuscated r7.a_2); Firebase is not served here. a_3 = its DeferredHandler (h = handle).
package r7;

public interface a_2<T> {
    interface a_3<T> {
        void h(b_2<T> provider);
    }
}
