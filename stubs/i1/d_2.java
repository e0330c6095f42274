// Stand-in for androidx.sqlite.db.SupportSQLiteProgram (R8 name i1.d_2): the bind calls under their R8 names.
package i1;

import java.io.Closeable;

/**
 * D = bindNull, s = bindString, t = bindLong. Implemented by the copy's ProgramBinder, by
 * i1.f_2 (which hands them on to a real statement) and by app.convert.r_2.
 */
public interface d_2 extends Closeable {
    void D(int index);

    void s(int index, String value);

    void t(int index, long value);

    @Override
    void close();
}
