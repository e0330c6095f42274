/*
 * Pairs a reference with the indexed node read at its location.
 */
package database;

import com.google.firebase.database.snapshot.IndexedNode;

public class DataSnapshot {

    public final IndexedNode node;
    public final DatabaseReference ref;

    @Override
    public String toString() {
        // At the root getKey() returns null, so the key prints as null.
        return "DataSnapshot { key = " + ref.getKey() + ", value = " + node.node.getValue(true) + " }";
    }

    public DataSnapshot(DatabaseReference ref, IndexedNode node) {

        this.node = node;

        this.ref = ref;
    }
}
