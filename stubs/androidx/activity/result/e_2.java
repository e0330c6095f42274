// Stand-in for an R8 outline (obfuscated name androidx.activity.result.e_2): concatenates three strings.
package androidx.activity.result;

public final class e_2 {
    private e_2() {
    }

    public static String a(String a, String b, String c) {
        return a + b + c;
    }
}
