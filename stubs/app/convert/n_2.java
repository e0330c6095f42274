// Stand-in for androidx.room.EntityInsertionAdapter (R8 name app.convert.n_2): hands on to the project's copy app.convert.InsertionAdapter.
package app.convert;

/** b = createQuery, d = bind, a = acquire, c = release. */
public abstract class n_2<T> extends InsertionAdapter<T> {
    public n_2(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    public abstract void d(i1.f_2 statement, T entity);

    @Override
    public String createQuery() {
        return b();
    }

    @Override
    public void bind(i1.f_2 statement, T entity) {
        d(statement, entity);
    }

    public i1.f_2 a() {
        return acquire();
    }

    public void c(i1.f_2 statement) {
        release(statement);
    }
}
