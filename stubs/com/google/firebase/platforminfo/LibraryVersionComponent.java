// Stand-in for Firebase's platforminfo.LibraryVersionComponent (in firebase-common, which the build leaves out: see FirebaseApp), for its VersionExtractor.
package com.google.firebase.platforminfo;

public final class LibraryVersionComponent {
    private LibraryVersionComponent() {
    }

    public interface VersionExtractor<T> {
        String extract(T context);
    }
}
