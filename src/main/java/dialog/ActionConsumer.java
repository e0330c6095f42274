package dialog;

/**
 * Routes one consumer class by action: action 0 forwards a clicked color to the sheet's callback;
 * any other action closes the sheet.
 */
public final class ActionConsumer implements ja.e_2 {

  public final int action;

  public final ColorPickerSheet sheet;

  public ActionConsumer(ColorPickerSheet sheet, int action) {
    this.action = action;
    this.sheet = sheet;
  }

  @Override
  public final void accept(Object value) {
    switch (this.action) {
      case 0: {
        Integer color = (Integer) value;
        ob.l_2<Integer, fb.n_2> onColorSelected = this.sheet.onColorSelected;
        onColorSelected.o(color);
        return;
      }
      default:
        this.sheet.v0();
        return;
    }
  }
}
