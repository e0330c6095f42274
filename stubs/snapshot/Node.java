// Stand-in for Firebase Realtime Database's snapshot.Node (the node type behind snapshot.IndexedNode and f7.i_2); Firebase is not served here. The stand-in database holds nothing: EMPTY. m = getChild.
package snapshot;

public interface Node {
    Node EMPTY = new Node() {
        @Override
        public Object getValue() {
            return null;
        }

        @Override
        public Object getValue(boolean useExportFormat) {
            return null;
        }

        @Override
        public Node m(y6.h_2 path) {
            return this;
        }
    };

    Object getValue();

    Object getValue(boolean useExportFormat);

    Node m(y6.h_2 path);
}
