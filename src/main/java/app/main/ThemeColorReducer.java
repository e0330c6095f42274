/*
 * Produces a new MainState with the theme colour captured at construction, for the presenter's
 * reduce call.
 */
package app.main;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThemeColorReducer extends Lambda implements Function1 {
    public final Integer themeColor;

    public ThemeColorReducer(Integer themeColor) {
        super(1);
        this.themeColor = themeColor;

    }

    @Override // Function1
    public Object invoke(Object value) {
        MainState mainState = (MainState) value;
        Intrinsics.checkNotNullParameter(mainState, "$this$newState");
        Integer themeColor = this.themeColor;
        Intrinsics.checkNotNullExpressionValue(themeColor, "it");
        // Mask 6 keeps the old notes and night-mode flag, so the null and false passed here are
        // ignored; a null colour throws before this line.
        return MainState.copy(mainState, themeColor.intValue(), null, false, 6);
    }
}
