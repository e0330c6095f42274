// Stand-in for androidx.room.migration.AutoMigrationSpec (R8 name f1.a_2): a type only, the Room copy keeps maps of it.
package f1;

public interface a_2 {
}
