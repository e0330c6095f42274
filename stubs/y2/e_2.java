// Stand-in for DataTransport's Transformer (obfuscated y2.e_2); Firebase/DataTransport is not served here. a = apply.
package y2;

public interface e_2<T, U> {
    U a(T input);
}
