package splash;

import app.notes.task.AppSyncTask;
import app.notes.task.BaseTask;
import app.notes.task.RemoteConfigLoader;
import app.ui.BasePresenter;
import app.ui.StateView;

import kotlin.Unit;

/**
 * The splash screen's view model. Made once per start of the app (it outlives a rotation of the
 * splash), it starts the remote-config fetch and the "more apps" sync; the splash has no state of
 * its own to render.
 */
public final class SplashViewModel extends BasePresenter<StateView<Object>, Object> {
    public SplashViewModel(RemoteConfigLoader configLoader, AppSyncTask appSyncTask) {
        super(Unit.INSTANCE);
        // Mask 2 leaves the task's second parameter at its default; the same holds for the sync
        // task below.
        BaseTask.execute$default(configLoader, Unit.INSTANCE, null, 2, null);
        BaseTask.execute$default(appSyncTask, Unit.INSTANCE, null, 2, null);
    }
}
