// Stand-in for an R8 outline (obfuscated name p.b_2): appends two strings to a builder and returns its text.
package p;

public final class b_2 {
    private b_2() {
    }

    public static String a(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
