/*
 * Sets DateSheet.driverVisible from an action code: 0 and 1 mark the driver as shown, and any
 * other code, such as the 2 passed when it slides up, marks it hidden.
 */
package dialog;

// Updates the sheet's driver flag when a driver animation starts.
public final class DriverStateRunnable implements Runnable {
  public final int action;

  public final DateSheet sheet;

  public DriverStateRunnable(DateSheet sheet, int action) {
    this.action = action;
    this.sheet = sheet;
  }

  @Override
  public final void run() {
    switch (this.action) {
      case 0:
        this.sheet.driverVisible = true;
        return;
      case 1:
        this.sheet.driverVisible = true;
        return;
      default:
        this.sheet.driverVisible = false;
        return;
    }
  }
}
