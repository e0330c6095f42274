// Stand-in for a Firebase Realtime Database internal (obfuscated v6.c_2) holding the nested callback interface a_2.a_3 (e() = the main-looper check); Firebase is not served here.
package v6;

public final class c_2 {
    public static final class a_2 {
        public interface a_3 {
            boolean e();
        }
    }
}
