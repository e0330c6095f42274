// Stand-in for androidx.room.migration.AutoMigrationSpec (Room 2.4, not served): a type only, the Room copy keeps maps of it.
package androidx.room.migration;

public interface AutoMigrationSpec {
}
