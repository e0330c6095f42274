// Stand-in for a Firebase Remote Config lambda (obfuscated z7.a_2; kind 0 = unused -> activate()); Firebase is not served here. Nothing was fetched, so activate() yields false.
package z7;

public final class a_2 implements r4.h_2<Void, Boolean> {
    private final b_2 remoteConfig;
    private final int kind;

    public a_2(b_2 remoteConfig, int kind) {
        this.remoteConfig = remoteConfig;
        this.kind = kind;
    }

    @Override
    public r4.i_2<Boolean> f(Void unused) {
        return r4.l_2.e(Boolean.FALSE);
    }
}
