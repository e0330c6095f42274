package app.encoding.json;

import java.io.IOException;

import k7.g_2;
import k7.h_2;

public final class BooleanEncoder implements g_2 {

  public static final BooleanEncoder INSTANCE = new BooleanEncoder();

  @Override
  public void a(Object o, Object context) throws IOException {
    // The caller must pass a Boolean value and an h_2 context; anything else fails the cast.
    Boolean value = (Boolean) o;
    h_2 valueContext = (h_2) context;
    valueContext.b(value);
  }
}
