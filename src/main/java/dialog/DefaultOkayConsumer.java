/*
 * No-op okay callback that DateSheet substitutes when bit 0x1 is set; it only unboxes the chosen
 * millis and returns Unit.
 */
package dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DefaultOkayConsumer extends Lambda implements Function1 {

  public static final DefaultOkayConsumer INSTANCE = new DefaultOkayConsumer();

  public DefaultOkayConsumer() {
    super(1);
  }

  @Override
  public Object invoke(Object value) {
    ((Number) value).longValue();
    return Unit.INSTANCE;
  }
}
