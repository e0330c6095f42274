// Stand-in for Firebase Realtime Database's core.view.QueryParams (obfuscated c7.i_2); Firebase is not served here. i = DEFAULT_PARAMS.
package c7;

public final class i_2 {
    public static final i_2 i = new i_2();
}
