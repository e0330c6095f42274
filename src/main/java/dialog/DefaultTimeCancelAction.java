/*
 * No-op cancel callback that TimeSheet substitutes when bit 8 of its defaults is set; the one
 * shared instance just returns Unit.
 */
package dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultTimeCancelAction extends Lambda implements Function0 {

  public static final DefaultTimeCancelAction INSTANCE = new DefaultTimeCancelAction();

  public DefaultTimeCancelAction() {
    super(0);
  }

  @Override
  public Object invoke() {
    return Unit.INSTANCE;
  }
}
