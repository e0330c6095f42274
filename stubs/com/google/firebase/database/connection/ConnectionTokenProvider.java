// Stand-in for Firebase Realtime Database's connection.ConnectionTokenProvider; the Realtime Database is not served here. Its implementer (app.convert.ActionAdapter) carries no method for it.
package com.google.firebase.database.connection;

public interface ConnectionTokenProvider {
}
