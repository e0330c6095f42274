/*
 * No-op okay callback that TimeSheet substitutes when bit 4 of its defaults is set; it only
 * unboxes the chosen millis and returns Unit.
 */
package dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DefaultTimeConsumer extends Lambda implements Function1 {

  public static final DefaultTimeConsumer INSTANCE = new DefaultTimeConsumer();

  public DefaultTimeConsumer() {
    super(1);
  }

  @Override
  public Object invoke(Object value) {
    ((Number) value).longValue();
    return Unit.INSTANCE;
  }
}
