package notifications;

import com.f2prateek.rx.preferences2.Preference;

import app.prefs.AppPreferences;

import io.reactivex.functions.Consumer;

/**
 * One consumer type per stream of the notification settings screen, chosen by kind: 0 to 2 copy a
 * preference value (theme colour, wake screen, preview mode) into the state, 3 flips the "wake"
 * preference on a click of its row, 4 stores the preview mode picked in the dialog.
 */
public final class NotificationConsumer implements Consumer<Object> {

    public final int kind;
    public final NotificationPresenter presenter;

    public NotificationConsumer(NotificationPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                // Each case copies the state with one field replaced; the cast must fit the stream
                // the kind is bound to, or it throws ClassCastException.
                presenter.reduce(state -> new NotificationViewState((Integer) value, state.wakeScreen, state.previewIndex));
                break;
            case 1:
                presenter.reduce(state -> new NotificationViewState(state.themeColor, (Boolean) value, state.previewIndex));
                break;
            case 2:
                presenter.reduce(state -> new NotificationViewState(state.themeColor, state.wakeScreen, (Integer) value));
                break;
            case 3:
                // Note id 0 and 1 pick the same preference the presenter reads for its start
                // state.
                Preference<Boolean> wake = AppPreferences.wakePreference(presenter.prefs, 0L, 1);
                // Flips the stored value, not the one on screen.
                wake.set(!wake.get());
                break;
            // Any kind above 3 lands here.
            default:
                presenter.prefs.notificationPreview.set((Integer) value);
                break;
        }
    }
}
