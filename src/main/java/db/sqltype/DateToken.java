package db.sqltype;

import java.sql.Date;

/**
 * The concrete type argument stays in the generic superclass, so java.sql.Date can be read back at
 * runtime.
 */
public class DateToken extends e8.d_2<Date> {
}
