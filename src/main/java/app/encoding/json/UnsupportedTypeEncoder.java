/*
 * Rejects every value passed to it by throwing an EncodingException that names the value's class,
 * so encoding stops at the first unsupported type.
 */
package app.encoding.json;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

/** Fallback encoder used when no encoder is registered for a value's type. */
public final class UnsupportedTypeEncoder implements ObjectEncoder {

  public static final UnsupportedTypeEncoder OBJECT_INSTANCE =
      new UnsupportedTypeEncoder(0);

  public static final UnsupportedTypeEncoder ALT_INSTANCE = new UnsupportedTypeEncoder(1);

  public final int variant;

  public UnsupportedTypeEncoder(int variant) {
    this.variant = variant;
  }

  @Override
  public void encode(Object o, Object context) {
    // o must be non-null here, since its class is read to build the message.
    throw new EncodingException("Couldn't find encoder for type " + o.getClass().getCanonicalName());
  }
}
