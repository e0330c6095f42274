// Stand-in for Firebase Realtime Database's DataSnapshot; the Realtime Database is not served here. node = the node read (iterated as its children), query = the reference it was read from.
package com.google.firebase.database;

import com.google.firebase.database.snapshot.IndexedNode;

public final class DataSnapshot {
    public final IndexedNode node;
    public final DatabaseReference query;

    public DataSnapshot(DatabaseReference query, IndexedNode node) {
        this.query = query;
        this.node = node;
    }
}
