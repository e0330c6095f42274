// Stand-in for androidx.room.migration.Migration: a type only, the Room copy keeps lists of it.
package androidx.room.migration;

public abstract class Migration {
}
