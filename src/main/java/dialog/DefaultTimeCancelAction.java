package dialog;

/**
 * No-op cancel callback for TimeSheet, returning the unit value.
 */
public final class DefaultTimeCancelAction extends pb.i_2 implements ob.a_2 {

  public static final DefaultTimeCancelAction INSTANCE = new DefaultTimeCancelAction();

  public DefaultTimeCancelAction() {
    super(0);
  }

  @Override
  public Object a() {
    return fb.n_2.a;
  }
}
