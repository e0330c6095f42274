/*
 * No-op cancel callback that DateSheet substitutes when bit 0x2 of its defaults is set; the one
 * shared instance just returns Unit.
 */
package dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultCancelAction extends Lambda implements Function0 {

  public static final DefaultCancelAction INSTANCE = new DefaultCancelAction();

  public DefaultCancelAction() {
    super(0);
  }

  @Override
  public Object invoke() {
    return Unit.INSTANCE;
  }
}
