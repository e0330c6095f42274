// Stand-in for Firebase's inject.Provider (obfuscated r7.b_2); Firebase is not served here.
package r7;

public interface b_2<T> {
    T get();
}
