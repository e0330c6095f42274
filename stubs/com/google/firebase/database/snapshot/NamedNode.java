// Stand-in for Firebase Realtime Database's snapshot.NamedNode; the Realtime Database is not served here. name = the child key, node = the child.
package com.google.firebase.database.snapshot;

public final class NamedNode {
    public final ChildKey name;
    public final Node node;

    public NamedNode(String name, Node node) {
        this.name = new ChildKey(name);
        this.node = node;
    }
}
