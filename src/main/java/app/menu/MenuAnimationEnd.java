package app.menu;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ls.notes.common.widget.LsMenuView;
import com.soha.notes.notebook.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * End of the menu's opening animation: a tap beside the open menu now closes it (the root's
 * clicks were switched off while it opened).
 */
public final class MenuAnimationEnd implements Function0<Unit> {
    public final LsMenuView menuView;

    public MenuAnimationEnd(LsMenuView menuView) {
        this.menuView = menuView;
    }

    @Override
    public Unit invoke() {
        // Checked when the animation ends, as the menu may have been hidden while it ran; the root
        // is then left as it is.
        if (menuView.showing) {
            ((ConstraintLayout) menuView.findViewById(R.id.root)).setClickable(true);
        }
        return Unit.INSTANCE;
    }
}
