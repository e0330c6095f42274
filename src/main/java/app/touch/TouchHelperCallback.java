/*
 * ItemTouchHelper callback for a RecyclerView that allows dragging in any direction and forwards
 * moves and dismissals to a TouchHelperAdapter by adapter position. It also dims the held item to
 * 70% opacity while it is selected and restores full opacity once the interaction ends.
 */
package app.touch;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class TouchHelperCallback extends ItemTouchHelper.SimpleCallback {

  public final TouchHelperAdapter adapter;

  public TouchHelperCallback(TouchHelperAdapter adapter) {
    // Dragging in all four directions, swiping disabled
    super(ItemTouchHelper.DOWN | ItemTouchHelper.UP | ItemTouchHelper.START | ItemTouchHelper.END,
        0);
    Intrinsics.checkNotNullParameter(adapter, "adapter");
    this.adapter = adapter;
  }

  @Override
  public boolean onMove(RecyclerView recyclerView,
      RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    // The adapter's boolean result is ignored and true is always returned; positions pass through
    // unchecked, including RecyclerView.NO_POSITION for a holder that is no longer bound.
    adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    return true;
  }

  @Override
  public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    adapter.onItemDismiss(viewHolder.getAdapterPosition());
  }

  @Override
  public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
    // ItemTouchHelper passes a null holder when the selection ends, so the null case is skipped.
    View view = viewHolder == null ? null : viewHolder.itemView;
    if (view != null) {
      view.setAlpha(0.7f);
    }
  }

  @Override
  public void clearView(RecyclerView recyclerView,
      RecyclerView.ViewHolder viewHolder) {
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    viewHolder.itemView.setAlpha(1.0f);
  }
}
