// Stand-in for Firebase Realtime Database's core.Path; the Realtime Database is not served here. A list of keys, "/"-separated; EMPTY_PATH = the root.
package com.google.firebase.database.core;

import com.google.firebase.database.snapshot.ChildKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Path {
    public static final Path EMPTY_PATH = new Path("");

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

    public ChildKey getBack() {
        return isEmpty() ? null : new ChildKey(keys[keys.length - 1]);
    }

    @Override
    public String toString() {
        return isEmpty() ? "/" : "/" + String.join("/", keys);
    }
}
