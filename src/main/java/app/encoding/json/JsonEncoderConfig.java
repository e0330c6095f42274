/*
 * Collects the per-type encoders a JSON encoder looks up. Value encoders write a single JSON
 * value, object encoders write nested fields, and the fallback handles any type found in neither
 * map. The constructor preloads value encoders for String, Boolean and Date, and registerEncoder
 * lets callers add or replace object encoders. A class sits in at most one of the two maps,
 * because each put into one map here removes that class from the other.
 */
package app.encoding.json;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.config.ObjectEncoderConfig;

public final class JsonEncoderConfig implements ObjectEncoderConfig {

  public static final DateEncoder DATE_ENCODER = new DateEncoder();

  public final Map<Class<?>, ObjectEncoder<?>> objectEncoders =
      new HashMap<>();
  public final Map<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap<>();

  /**
   * Used for types with no registered encoder; the default instance throws an EncodingException
   * instead of writing anything.
   */
  public ObjectEncoder<Object> fallbackEncoder =
      UnsupportedTypeEncoder.OBJECT_INSTANCE;

  public boolean ignoreNullValues = false;

  @Override
  public ObjectEncoderConfig registerEncoder(Class cls, ObjectEncoder encoder) {
    objectEncoders.put(cls, encoder);
    // Dropping the class from valueEncoders lets the new object encoder take over a type that had
    // a value encoder before, such as String, Boolean or Date from the constructor.
    valueEncoders.remove(cls);
    return this;
  }

  public JsonEncoderConfig() {
    valueEncoders.put(String.class, StringEncoder.INSTANCE);
    objectEncoders.remove(String.class);
    valueEncoders.put(Boolean.class, BooleanEncoder.INSTANCE);
    objectEncoders.remove(Boolean.class);
    valueEncoders.put(Date.class, DATE_ENCODER);
    objectEncoders.remove(Date.class);
  }

  public static final class DateEncoder implements ValueEncoder {
    public static final DateFormat ISO_FORMAT;

    @Override
    public void encode(Object o, Object context) throws IOException {
      Date date = (Date) o;
      ((ValueEncoderContext) context).add(ISO_FORMAT.format(date));
    }

    static {
      // The pattern writes date, a literal T, time with milliseconds and a literal Z. The Z is
      // only accurate because the zone is set to UTC next, and Locale.US keeps the digits ASCII
      // whatever the device locale is.
      ISO_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
      ISO_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
  }
}
