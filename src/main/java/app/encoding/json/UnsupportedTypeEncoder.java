package app.encoding.json;

/** Fallback encoder used when no encoder is registered for a value's type. */
public final class UnsupportedTypeEncoder implements k7.e_2 {

  public static final UnsupportedTypeEncoder OBJECT_INSTANCE =
      new UnsupportedTypeEncoder(0);

  public static final UnsupportedTypeEncoder ALT_INSTANCE = new UnsupportedTypeEncoder(1);

  public final int variant;

  public UnsupportedTypeEncoder(int variant) {
    this.variant = variant;
  }

  @Override
  public void a(Object o, Object context) {
    // Every call fails: a value of an unregistered type cannot be encoded, and the message names
    // the type's canonical class name.
    throw new k7.c_2("Couldn't find encoder for type " + o.getClass().getCanonicalName());
  }
}
