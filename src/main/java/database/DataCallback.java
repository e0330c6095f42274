/*
 * Receives either a data snapshot or a database cancellation error.
 */
package database;

import com.google.firebase.database.DatabaseError;

public interface DataCallback {
    void onDataChange(DataSnapshot dataSnapshot);
    void onCancelled(DatabaseError databaseError);
}
