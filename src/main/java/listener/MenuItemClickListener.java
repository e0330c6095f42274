package listener;

import android.view.View;

import com.ls.notes.common.widget.LsMenuView;

/**
 * Click on the menu entry at position: hands the entry (its label) to the menu's item listener,
 * if one is set.
 */
public final class MenuItemClickListener implements View.OnClickListener {
    /**
     * Fixed when the row is bound.
     */
    public final int position;
    public final LsMenuView.MenuAdapter adapter;

    public MenuItemClickListener(int position, LsMenuView.MenuAdapter adapter) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // Read at click time, so a listener set after binding is still used.
        LsMenuView.OnItemClickListener listener = adapter.itemClick;
        if (listener != null) {
            listener.accept(adapter.getItem(position));
        }
    }
}
