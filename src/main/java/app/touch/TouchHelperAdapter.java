/*
 * Contract the drag callback uses to report item moves and removals by adapter position.
 */
package app.touch;

public interface TouchHelperAdapter {

  public boolean onItemMove(int fromPosition, int toPosition);

  public void onItemDismiss(int position);
}
