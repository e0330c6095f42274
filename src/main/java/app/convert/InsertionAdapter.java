package app.convert;

/**
 * Subclasses copy one entity's fields into the statement parameters.
 */
public abstract class InsertionAdapter<T> extends SharedStatement {
  
  public InsertionAdapter(RoomDatabase roomDb) {
    super(roomDb);
  }

  public abstract void bind(i1.f_2 sqlPreparedStatement, T t);
}
