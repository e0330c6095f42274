// Stand-in for androidx.room.migration.Migration (R8 name f1.b_2): a type only, the Room copy keeps lists of it.
package f1;

public abstract class b_2 {
}
