// Stand-in for Firebase Realtime Database's core.DatabaseConfig; the Realtime Database is not served here. The app, persistence key and token providers a database is set up with.
package com.google.firebase.database.core;

import com.google.firebase.FirebaseApp;

public class DatabaseConfig {
    public FirebaseApp firebaseApp;
    public TokenProvider authTokenProvider;
    public TokenProvider appCheckTokenProvider;
    private String persistenceKey = "default";

    public synchronized void setPersistenceKey(String persistenceKey) {
        // No frozen check here, unlike the library, which throws once the config is in use.
        this.persistenceKey = persistenceKey;
    }
}
