// Stand-in for Firebase Realtime Database's snapshot.NamedNode (obfuscated f7.m_2); Firebase is not served here. a = the child key (its n = the key string), b = the node.
package f7;

import snapshot.Node;

public final class m_2 {
    public final Key a;
    public final Node b;

    public m_2(String key, Node node) {
        this.a = new Key(key);
        this.b = node;
    }

    /** Stand-in for snapshot.ChildKey. */
    public static final class Key {
        public final String n;

        public Key(String key) {
            this.n = key;
        }
    }
}
