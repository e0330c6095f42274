/*
 * Removes every "more apps" label from the activity's menu list when run, using MenuItemFilter
 * kind 10.
 */
package app.main;

import com.ls.notes.feature.main.MainActivity;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RemoveMoreAppsAction extends Lambda implements Function0 {
    public final MainActivity activity;

    public RemoveMoreAppsAction(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    @Override // Function0
    public Object invoke() {
        ArrayList<String> menuItems = this.activity.getMenuItems();

        // Returns whether anything was removed, boxed as a Boolean rather than Unit.
        return menuItems.removeIf(new MenuItemFilter(this.activity, 10));
    }
}
