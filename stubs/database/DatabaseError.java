// Stand-in for Firebase Realtime Database's DatabaseError; Firebase is not served here.
package database;

public final class DatabaseError {
}
