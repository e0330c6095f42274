package splash;

import android.content.Intent;

import com.ls.notes.feature.main.MainActivity;
import com.ls.notes.feature.splash.SplashActivity;

import navigation.Navigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when the splash timer ends: the navigator opens the main screen and the splash finishes, so
 * back from the main screen leaves the app.
 */
public final class SplashStateListener extends Lambda<Unit> implements Function0<Unit> {
    public final SplashActivity activity;

    public SplashStateListener(SplashActivity activity) {
        // Arity 0, matching Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        Navigator navigator = (Navigator) activity.navigator.getValue();
        // The navigator's context is the app's, so the main screen starts in a new task.
        navigator.startActivity(new Intent(navigator.context, MainActivity.class));
        // Finishing at once keeps the splash off the back stack.
        activity.finish();
        return Unit.INSTANCE;
    }
}
