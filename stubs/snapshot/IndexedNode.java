// Stand-in for Firebase Realtime Database's snapshot.IndexedNode; Firebase is not served here.
package snapshot;

public final class IndexedNode {
    public final Node node;

    public IndexedNode(Node node) {
        this.node = node;
    }
}
