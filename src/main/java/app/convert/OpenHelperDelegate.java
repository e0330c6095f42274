/*
 * Lets RoomDatabase.unwrap reach the helper wrapped inside another one.
 */
package app.convert;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface OpenHelperDelegate {
  SupportSQLiteOpenHelper getDelegate();
}
