package dialog;

import kotlin.jvm.internal.Lambda;

/**
 * No-op cancel callback for DateSheet.
 */
public final class DefaultCancelAction extends Lambda implements ob.a_2 {

  public static final DefaultCancelAction INSTANCE = new DefaultCancelAction();

  public DefaultCancelAction() {
    super(0);
  }

  @Override
  public Object a() {
    return fb.n_2.a;
  }
}
