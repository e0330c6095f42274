// Stand-in for Firebase Realtime Database's core.utilities.Validation (path checks); the Realtime Database is not served here.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.DatabaseException;

import java.util.regex.Pattern;

public final class Validation {
    private static final Pattern INVALID_PATH = Pattern.compile("[\\[\\]\\.#$]");

    private Validation() {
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
