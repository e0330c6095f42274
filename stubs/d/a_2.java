// Stand-in for an R8 outline (obfuscated name d.a_2): concatenates two strings.
package d;

public final class a_2 {
    private a_2() {
    }

    public static String a(String first, String second) {
        return first + second;
    }
}
