package app.encoding.json;

import java.io.IOException;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class BooleanEncoder implements ValueEncoder {

  public static final BooleanEncoder INSTANCE = new BooleanEncoder();

  @Override
  public void encode(Object o, Object context) throws IOException {
    // The caller must pass a Boolean value and a ValueEncoderContext; anything else fails the cast.
    Boolean value = (Boolean) o;
    ValueEncoderContext valueContext = (ValueEncoderContext) context;
    valueContext.add(value);
  }
}
