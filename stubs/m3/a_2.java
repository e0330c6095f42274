// Stand-in for DataTransport's PriorityMapping (obfuscated m3.a_2); Firebase/DataTransport is not served here. b = valueOf(int): the priority code itself.
package m3;

public final class a_2 {
    private a_2() {
    }

    public static Object b(int value) {
        return value;
    }
}
