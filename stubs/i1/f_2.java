// Stand-in for androidx.sqlite.db.SupportSQLiteStatement (R8 name i1.f_2): the R8-named members hand on to the real ones.
package i1;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * I = executeInsert, w = executeUpdateDelete, plus the binds of i1.d_2. Statements compiled by
 * androidx.sqlite are not of this type; of(...) wraps one.
 */
public interface f_2 extends d_2, SupportSQLiteStatement {
    @Override
    default void D(int index) {
        bindNull(index);
    }

    @Override
    default void s(int index, String value) {
        bindString(index, value);
    }

    @Override
    default void t(int index, long value) {
        bindLong(index, value);
    }

    default long I() {
        return executeInsert();
    }

    default int w() {
        return executeUpdateDelete();
    }

    @Override
    void close();

    static f_2 of(SupportSQLiteStatement statement) {
        return statement instanceof f_2 ? (f_2) statement : new Of(statement);
    }

    /** A real statement under this type; every call goes to it. */
    final class Of implements f_2 {
        public final SupportSQLiteStatement statement;

        public Of(SupportSQLiteStatement statement) {
            this.statement = statement;
        }

        @Override public void bindNull(int index) { statement.bindNull(index); }
        @Override public void bindLong(int index, long value) { statement.bindLong(index, value); }
        @Override public void bindDouble(int index, double value) { statement.bindDouble(index, value); }
        @Override public void bindString(int index, String value) { statement.bindString(index, value); }
        @Override public void bindBlob(int index, byte[] value) { statement.bindBlob(index, value); }
        @Override public void clearBindings() { statement.clearBindings(); }
        @Override public void execute() { statement.execute(); }
        @Override public int executeUpdateDelete() { return statement.executeUpdateDelete(); }
        @Override public long executeInsert() { return statement.executeInsert(); }
        @Override public long simpleQueryForLong() { return statement.simpleQueryForLong(); }
        @Override public String simpleQueryForString() { return statement.simpleQueryForString(); }

        @Override
        public void close() {
            try {
                statement.close();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
