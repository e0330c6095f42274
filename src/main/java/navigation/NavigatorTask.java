package navigation;

import android.content.Intent;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens the system settings of the app's notifications. */
public final class NavigatorTask implements Function0<Unit> {
    public final Navigator navigator;

    public NavigatorTask(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public Unit invoke() {
        // The package extra tells this settings screen, available from API 26, which app's page to
        // open.
        navigator.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, navigator.context.getPackageName()));
        return Unit.INSTANCE;
    }
}
