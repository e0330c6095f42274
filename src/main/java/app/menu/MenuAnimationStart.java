package app.menu;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ls.notes.common.widget.LsMenuView;
import com.soha.notes.notebook.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Frame callback of the menu's opening colour animation: dims the screen behind the menu with the
 * animated colour, unless the menu was hidden again meanwhile (the counterpart of hideMenu's).
 */
public final class MenuAnimationStart implements Function1<Integer, Unit> {
    public final LsMenuView menuView;

    public MenuAnimationStart(LsMenuView menuView) {
        this.menuView = menuView;
    }

    @Override
    public Unit invoke(Integer color) {
        // Checked on each frame, so once the menu is hidden, the remaining frames no longer paint
        // the root.
        if (menuView.showing) {
            ((ConstraintLayout) menuView.findViewById(R.id.root)).setBackgroundColor(color);
        }
        return Unit.INSTANCE;
    }
}
