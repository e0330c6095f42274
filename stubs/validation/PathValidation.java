// Stand-in for Firebase Realtime Database's core.utilities.Validation (path checks); Firebase is not served here.
package validation;

import java.util.regex.Pattern;

import database.DatabaseException;

public final class PathValidation {
    private static final Pattern INVALID_PATH = Pattern.compile("[\\[\\]\\.#$]");

    private PathValidation() {
    }

    public static void validatePathString(String pathString) {
        if (INVALID_PATH.matcher(pathString).find()) {
            throw new DatabaseException("Invalid Firebase Database path: " + pathString
                    + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }

    /** As validatePathString, but a leading ".info" is allowed. */
    public static void validateRootPathString(String pathString) {
        if (pathString.startsWith(".info")) {
            validatePathString(pathString.substring(5));
        } else if (pathString.startsWith("/.info")) {
            validatePathString(pathString.substring(6));
        } else {
            validatePathString(pathString);
        }
    }
}
