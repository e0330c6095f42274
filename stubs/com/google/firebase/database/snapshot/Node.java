// Stand-in for Firebase Realtime Database's snapshot.Node; the Realtime Database is not served here. The stand-in database holds nothing, so the only node is EmptyNode's.
package com.google.firebase.database.snapshot;

import com.google.firebase.database.core.Path;

public interface Node {
    Object getValue();

    Object getValue(boolean useExportFormat);

    Node getChild(Path path);
}
