package app.encoding.json;

import java.io.IOException;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class StringEncoder implements ValueEncoder {

  public static final StringEncoder INSTANCE = new StringEncoder();

  @Override
  public void encode(Object o, Object context) throws IOException {
    // The caller must pass a String value and a ValueEncoderContext; anything else fails the cast.
    String value = (String) o;
    ValueEncoderContext valueContext = (ValueEncoderContext) context;
    valueContext.add(value);
  }
}
