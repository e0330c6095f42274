package app.menu;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ls.notes.common.widget.LsMenuView;
import com.soha.notes.notebook.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Each frame of the menu's opening colour animation: dims the screen behind the menu with the
 * animated colour, unless the menu was closed meanwhile (the counterpart of hideMenu's fade).
 */
public final class MenuAnimationStart extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final LsMenuView menuView;

    public MenuAnimationStart(LsMenuView menuView) {
        super(1);
        this.menuView = menuView;
    }

    @Override
    public Unit invoke(Integer color) {
        if (menuView.showing) {
            ((ConstraintLayout) menuView.findViewById(R.id.root)).setBackgroundColor(color);
        }
        return Unit.INSTANCE;
    }
}
