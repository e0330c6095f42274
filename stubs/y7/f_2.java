// Stand-in for Firebase's platforminfo.LibraryVersionComponent (obfuscated y7.f_2); Firebase is not served here. a_2 = its VersionExtractor (b = extract).
package y7;

public final class f_2 {
    private f_2() {
    }

    public interface a_2<T> {
        String b(T context);
    }
}
