// Stand-in for Firebase Realtime Database's snapshot.EmptyNode; the Realtime Database is not served here. Empty() = the node with no value and no children.
package com.google.firebase.database.snapshot;

import com.google.firebase.database.core.Path;

public final class EmptyNode implements Node {
    private static final EmptyNode EMPTY = new EmptyNode();

    private EmptyNode() {
    }

    public static EmptyNode Empty() {
        return EMPTY;
    }

    @Override
    public Object getValue() {
        return null;
    }

    @Override
    public Object getValue(boolean useExportFormat) {
        return null;
    }

    @Override
    public Node getChild(Path path) {
        return this;
    }
}
