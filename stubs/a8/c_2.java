// Stand-in for Firebase Remote Config's ConfigContainer (obfuscated a8.c_2); Firebase is not served here.
package a8;

public final class c_2 {
}
