// Stand-in for Firebase Realtime Database's snapshot.IndexedNode; the Realtime Database is not served here. from(Node) wraps a node; iterating gives its children, and the stand-in's nodes have none.
package com.google.firebase.database.snapshot;

import java.util.Collections;
import java.util.Iterator;

public final class IndexedNode implements Iterable<NamedNode> {
    public final Node node;

    private IndexedNode(Node node) {
        this.node = node;
    }

    public static IndexedNode from(Node node) {
        return new IndexedNode(node);
    }

    @Override
    public Iterator<NamedNode> iterator() {
        return Collections.emptyIterator();
    }
}
