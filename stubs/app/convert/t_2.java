// Stand-in for androidx.room.SharedSQLiteStatement (R8 name app.convert.t_2): hands on to the project's app.convert.SharedStatement.
package app.convert;

/** b = createQuery, a = acquire, c = release. */
public abstract class t_2 extends SharedStatement {
    public t_2(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    @Override
    public String createQuery() {
        return b();
    }

    public i1.f_2 a() {
        return acquire();
    }

    public void c(i1.f_2 statement) {
        release(statement);
    }
}
