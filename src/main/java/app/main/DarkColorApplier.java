/*
 * Does the same as ColorApplier, setting the status and navigation bars to each received colour;
 * MainHandler uses it for the animation when the night-mode value it receives is true.
 */
package app.main;

import com.ls.notes.feature.main.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DarkColorApplier extends Lambda implements Function1 {
    public final MainActivity activity;

    @Override // Function1
    public Object invoke(Object value) {
        int color = ((Number) value).intValue();
        this.activity.getWindow().setStatusBarColor(color);
        this.activity.getWindow().setNavigationBarColor(color);
        return Unit.INSTANCE;
    }

    public DarkColorApplier(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }
}
