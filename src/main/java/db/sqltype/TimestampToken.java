package db.sqltype;

import java.sql.Timestamp;

/**
 * The concrete type argument stays in the generic superclass, so Timestamp can be read back at
 * runtime.
 */
public class TimestampToken extends e8.d_2<Timestamp> {
}
