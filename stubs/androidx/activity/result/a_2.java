// Stand-in for an R8 outline (obfuscated name androidx.activity.result.a_2): a StringBuilder started with the given text.
package androidx.activity.result;

public final class a_2 {
    private a_2() {
    }

    public static StringBuilder a(String text) {
        return new StringBuilder().append(text);
    }
}
