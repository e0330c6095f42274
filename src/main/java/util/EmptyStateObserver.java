package util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.SelectableAdapter;

/**
 * Keeps a list's empty view in step with every change of its adapter, not only whole-list
 * replacements: the empty view shows exactly when the list has no rows. Registered before the
 * adapter is attached, it does nothing until the list has one.
 */
public final class EmptyStateObserver extends RecyclerView.AdapterDataObserver {
    public final RecyclerView recyclerView;

    public EmptyStateObserver(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    private void update() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // Only a SelectableAdapter carries an empty view; other adapters are left alone.
        if (adapter instanceof SelectableAdapter) {
            View emptyView = ((SelectableAdapter<?>) adapter).emptyView;
            if (emptyView != null) {
                // The count is read after the change has been applied.
                emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void onChanged() {
        update();
    }

    /**
     * Inserts and removals change the count; range changes keep it, so they need no override.
     */
    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        update();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        update();
    }
}
