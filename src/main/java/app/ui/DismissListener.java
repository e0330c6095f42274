/*
 * Adapts a Runnable into a dialog dismiss listener, running it on each dismissal callback.
 */
package app.ui;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final Runnable host;

    public DismissListener(Runnable host) {
        this.host = host;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.host.run();
    }
}
