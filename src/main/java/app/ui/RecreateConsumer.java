/*
 * Reactive consumer that recreates the held ThemedActivity whenever a value arrives; the value is
 * cast to Boolean but not otherwise used.
 */
package app.ui;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class RecreateConsumer implements Consumer {
    public final int kind;
    public final ThemedActivity activity;

    public RecreateConsumer(ThemedActivity themedActivity, int kind) {
        this.kind = kind;
        this.activity = themedActivity;
    }

    @Override
    public final void accept(Object value) {
        // Whether kind is 0 or any other value, the same recreate call is reached.
        switch (this.kind) {
            case 0: {
                Activity host = this.activity;
                // The cast throws ClassCastException for a non-Boolean value, before recreate
                // runs.
                Boolean enabled = (Boolean) value;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.recreate();
                return;
            }
            default: {
                Activity host = this.activity;
                Boolean enabled = (Boolean) value;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.recreate();
                return;
            }
        }
    }
}
