package notifications;

import app.ui.StateView;

import io.reactivex.Observable;

import kotlin.Unit;

/**
 * The notification settings screen: it renders NotificationViewState (render takes the state as
 * Object) and hands on the clicks of the wake-screen row and the picks of the preview dialog.
 */
public interface NotificationView extends StateView<Object> {
    /**
     * Unit: only the click matters; the new value comes back through the preference.
     */
    Observable<Unit> getWakeScreenSource();

    /**
     * The index picked in the preview dialog.
     */
    Observable<Integer> getPreviewSource();
}
