package app.encoding.json;

import java.io.IOException;

import k7.g_2;
import k7.h_2;

public final class StringEncoder implements g_2 {

  public static final StringEncoder INSTANCE = new StringEncoder();

  @Override
  public void a(Object o, Object context) throws IOException {
    // The caller must pass a String value and an h_2 context; anything else fails the cast.
    String value = (String) o;
    h_2 valueContext = (h_2) context;
    valueContext.a(value);
  }
}
