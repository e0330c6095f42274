/*
 * Paints both the status bar and the navigation bar with each colour it is given; MainHandler
 * passes it to ColorAnimator when the night-mode value it receives is false.
 */
package app.main;

import com.ls.notes.feature.main.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ColorApplier extends Lambda implements Function1 {
    public final MainActivity activity;

    @Override // Function1
    public Object invoke(Object value) {
        int color = ((Number) value).intValue();
        this.activity.getWindow().setStatusBarColor(color);
        this.activity.getWindow().setNavigationBarColor(color);
        return Unit.INSTANCE;
    }

    public ColorApplier(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }
}
