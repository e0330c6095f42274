// Stand-in for Firebase Realtime Database's DatabaseError; the Realtime Database is not served here.
package com.google.firebase.database;

public final class DatabaseError {
}
