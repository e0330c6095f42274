// Stand-in for Firebase Realtime Database's core.utilities.Validation (obfuscated b7.i_2): hands on to the stand-in validation.PathValidation. b = validateRootPathString, a = validatePathString.
package b7;

import validation.PathValidation;

public final class i_2 {
    private i_2() {
    }

    public static void a(String pathString) {
        PathValidation.validatePathString(pathString);
    }

    public static void b(String pathString) {
        PathValidation.validateRootPathString(pathString);
    }
}
