// Stand-in for Firebase Realtime Database's core.TokenProvider; the Realtime Database is not served here.
package com.google.firebase.database.core;

public interface TokenProvider {
}
