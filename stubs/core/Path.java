// Stand-in for Firebase Realtime Database's core.Path; Firebase is not served here. A list of keys, "/"-separated.
package core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Path {
    private final String[] keys;

    public Path(String pathString) {
        List<String> list = new ArrayList<>();
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) {
                list.add(key);
            }
        }
        keys = list.toArray(new String[0]);
    }

    private Path(String[] keys) {
        this.keys = keys;
    }

    public Path child(Path other) {
        String[] joined = Arrays.copyOf(keys, keys.length + other.keys.length);
        System.arraycopy(other.keys, 0, joined, keys.length, other.keys.length);
        return new Path(joined);
    }

    public boolean isEmpty() {
        return keys.length == 0;
    }

    public Path getParent() {
        return isEmpty() ? null : new Path(Arrays.copyOf(keys, keys.length - 1));
    }

    public Key getBack() {
        return isEmpty() ? null : new Key(keys[keys.length - 1]);
    }

    @Override
    public String toString() {
        return isEmpty() ? "/" : "/" + String.join("/", keys);
    }

    /** Stand-in for snapshot.ChildKey: one key of a path. */
    public static final class Key {
        public final String key;

        public Key(String key) {
            this.key = key;
        }
    }
}
