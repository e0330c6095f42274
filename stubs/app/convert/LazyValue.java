// Stand-in for a minified library lambda the app/convert lambda groups name (Crashlytics' frame parser); Firebase is not served here and only dead branches read it.
package app.convert;

public final class LazyValue {
    public static final n6.a_2.a_3<Object> FRAME_PARSER = reader -> null;

    private LazyValue() {
    }
}
