package dialog;

import kotlin.jvm.internal.Lambda;

/**
 * No-op okay callback for DateSheet; it only unboxes the value, so a non-Number argument throws.
 */
public final class DefaultOkayConsumer extends Lambda implements ob.l_2 {

  public static final DefaultOkayConsumer INSTANCE = new DefaultOkayConsumer();

  public DefaultOkayConsumer() {
    super(1);
  }

  @Override
  public Object o(Object value) {
    ((Number) value).longValue();
    return fb.n_2.a;
  }
}
