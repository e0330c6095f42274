// Stand-in for Firebase Realtime Database's snapshot.ChildKey; the Realtime Database is not served here. key = the key string.
package com.google.firebase.database.snapshot;

public final class ChildKey {
    public final String key;

    public ChildKey(String key) {
        this.key = key;
    }
}
