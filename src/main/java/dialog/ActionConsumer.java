/*
 * Routes ColorPickerSheet's Rx events by action code: 0 passes each clicked color to the sheet's
 * onColorSelected callback, and any other code dismisses the sheet.
 */
package dialog;

import io.reactivex.functions.Consumer;

public final class ActionConsumer implements Consumer {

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
        this.sheet.onColorSelected.invoke(color);
        return;
      }
      default:
        this.sheet.dismiss();
        return;
    }
  }
}
