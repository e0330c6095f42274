package app.convert;

import java.util.Objects;

/**
 * Name and write-ahead-logging calls go straight to the delegate. getDelegate lets
 * RoomDatabase.unwrap step through to the wrapped helper.
 */
public final class DelegatingOpenHelper implements i1.c_2, OpenHelperDelegate {
  public i1.c_2 delegate;
  public DelegatingDatabase database;

  public abstract static class DelegatingDatabase implements i1.a_2 {
  }

  @Override
  public i1.a_2 H() {
    DelegatingDatabase database = this.database;
    Objects.requireNonNull(database);
    throw null;
  }

  @Override
  public void close() {
    throw null;
  }

  @Override
  public i1.c_2 getDelegate() {
    return this.delegate;
  }

  @Override
  public String getDatabaseName() {
    return this.delegate.getDatabaseName();
  }

  @Override
  public void setWriteAheadLoggingEnabled(boolean b) {
    this.delegate.setWriteAheadLoggingEnabled(b);
  }
}
