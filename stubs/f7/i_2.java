// Stand-in for Firebase Realtime Database's snapshot.IndexedNode (obfuscated f7.i_2); Firebase is not served here. d = from(Node), n = the node; iterating gives its children, and the stand-in's nodes have none.
package f7;

import java.util.Collections;
import java.util.Iterator;

import snapshot.Node;

public final class i_2 implements Iterable<m_2> {
    public final Node n;

    private i_2(Node node) {
        this.n = node;
    }

    public static i_2 d(Node node) {
        return new i_2(node);
    }

    @Override
    public Iterator<m_2> iterator() {
        return Collections.emptyIterator();
    }
}
