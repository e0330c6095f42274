package app.menu;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.ls.notes.common.widget.LsMenuView;
import com.soha.notes.notebook.R;

/**
 * Sizes the menu's list to the animated value: kinds 0 (hide) and 2 (show) set its width, from
 * or to _150sdp; kinds 1 (hide) and 3 (show) its height, from or to _35sdp per entry. The card
 * wraps the list, so it grows and shrinks with it.
 */
public final class MenuUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final LsMenuView menuView;
    public final int kind;

    public MenuUpdateListener(LsMenuView menuView, int kind) {
        this.menuView = menuView;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Integer values (ofInt), or this cast throws on the first
        // frame.
        int value = (Integer) animator.getAnimatedValue();
        View list = menuView.findViewById(R.id.recyclerView);
        ViewGroup.LayoutParams params = list.getLayoutParams();
        if (kind == 0 || kind == 2) {
            params.width = value;
        } else {
            params.height = value;
        }
        // Setting the params again requests a new layout; changing their fields alone would not
        // resize the list.
        list.setLayoutParams(params);
    }
}
