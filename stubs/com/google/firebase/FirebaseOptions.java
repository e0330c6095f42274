// Stand-in for Firebase's FirebaseOptions; Firebase is not served here (no google-services values): no database URL, a placeholder project id.
package com.google.firebase;

public final class FirebaseOptions {
    /** databaseUrl */
    public final String c = null;
    /** projectId */
    public final String g = "notes-stand-in";
}
