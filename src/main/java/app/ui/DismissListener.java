package app.ui;

import android.content.DialogInterface;

import actions.OnceRunnable;

/**
 * Forwards every dialog dismissal to host; the dialog argument is ignored.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final OnceRunnable host;

    public DismissListener(OnceRunnable host) {
        this.host = host;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.host.run();
    }
}
