package app.menu;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ls.notes.common.widget.LsMenuView;
import com.soha.notes.notebook.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * End of the menu's opening animation: from now on a tap beside the open menu closes it (the
 * root's clicks are off while the menu opens).
 */
public final class MenuAnimationEnd extends Lambda<Unit> implements Function0<Unit> {
    public final LsMenuView menuView;

    public MenuAnimationEnd(LsMenuView menuView) {
        super(0);
        this.menuView = menuView;
    }

    @Override
    public Unit invoke() {
        if (menuView.showing) {
            ((ConstraintLayout) menuView.findViewById(R.id.root)).setClickable(true);
        }
        return Unit.INSTANCE;
    }
}
