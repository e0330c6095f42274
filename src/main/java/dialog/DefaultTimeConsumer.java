package dialog;

import kotlin.jvm.internal.Lambda;

/**
 * No-op okay callback for TimeSheet; it only unboxes the value, so a non-Number argument throws.
 */
public final class DefaultTimeConsumer extends Lambda implements ob.l_2 {

  public static final DefaultTimeConsumer INSTANCE = new DefaultTimeConsumer();

  public DefaultTimeConsumer() {
    super(1);
  }

  @Override
  public Object o(Object value) {
    ((Number) value).longValue();
    return fb.n_2.a;
  }
}
