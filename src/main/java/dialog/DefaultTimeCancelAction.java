package dialog;

import kotlin.jvm.internal.Lambda;

/**
 * No-op cancel callback for TimeSheet, returning the unit value.
 */
public final class DefaultTimeCancelAction extends Lambda implements ob.a_2 {

  public static final DefaultTimeCancelAction INSTANCE = new DefaultTimeCancelAction();

  public DefaultTimeCancelAction() {
    super(0);
  }

  @Override
  public Object a() {
    return fb.n_2.a;
  }
}
