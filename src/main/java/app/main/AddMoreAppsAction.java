/*
 * Inserts the "more apps" label into the activity's menu list when run as a no-argument function.
 */
package app.main;

import com.ls.notes.feature.main.MainActivity;
import com.soha.notes.notebook.R;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddMoreAppsAction extends Lambda implements Function0 {
    public final MainActivity activity;

    public AddMoreAppsAction(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    @Override // Function0
    public Object invoke() {
        ArrayList<String> menuItems = this.activity.getMenuItems();
        // Index 1 places the label second and needs at least one existing item, or ArrayList.add
        // throws.
        menuItems.add(1, this.activity.getString(R.string.more_apps));

        return Unit.INSTANCE;
    }
}
