// Stand-in for com.google.gson.internal.bind.DefaultDateTypeAdapter.DateType (obfuscated name e8.d_2): only the
// generic base that db/sqltype's DateToken/TimestampToken extend (unreached; Gson 2.10.1 has its own copy).
package e8;

import java.util.Date;

public abstract class d_2<T extends Date> {
}
