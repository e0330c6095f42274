// Stand-in for Firebase's FirebaseOptions (see FirebaseApp): the app carries no google-services values, so there is no database URL and the project id is a placeholder.
package com.google.firebase;

public final class FirebaseOptions {
    public final String databaseUrl = null;
    public final String projectId = "notes-stand-in";
}
