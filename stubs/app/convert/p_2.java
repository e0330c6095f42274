// Stand-in for androidx.room.RoomDatabase (R8 name app.convert.p_2): hands on to the project's copy app.convert.RoomDatabase.
package app.convert;

/**
 * The members NoteDaoImpl calls under their R8 names. R8 split beginTransaction into a()
 * (its main-thread check) and j() (the rest).
 */
public abstract class p_2 extends RoomDatabase {
    /** assertNotSuspendingTransaction. */
    public void b() {
        assertNotSuspendingTransaction();
    }

    /** The main-thread check at the start of beginTransaction. */
    public void a() {
        assertNotMainThread();
    }

    /** beginTransaction. */
    public void j() {
        beginTransaction();
    }

    /** setTransactionSuccessful. */
    public void n() {
        setTransactionSuccessful();
    }

    /** endTransaction. */
    public void k() {
        endTransaction();
    }

    /** compileStatement. */
    public i1.f_2 c(String sql) {
        return compileStatement(sql);
    }
}
