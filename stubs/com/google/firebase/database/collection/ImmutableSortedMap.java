// Stand-in for Firebase Realtime Database's collection.ImmutableSortedMap, for its nested Builder.KeyTranslator; the Realtime Database is not served here. Its implementer (app.convert.Checker) carries no method for it.
package com.google.firebase.database.collection;

public final class ImmutableSortedMap {
    public static final class Builder {
        public interface KeyTranslator {
        }
    }
}
