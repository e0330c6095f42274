// Stand-in for kotlin.jvm.internal.Intrinsics, R8-merged with material-dialogs DialogsKt (obfuscated name w1.a_2): hands on to both.
package w1;

import android.graphics.Typeface;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.utils.DialogsKt;

import kotlin.jvm.internal.Intrinsics;

public final class a_2 {
    private a_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void g(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static String l(String self, Object other) {
        return Intrinsics.stringPlus(self, other);
    }

    // populateText with Kotlin's default-argument mask: 2, 4, 8, 32 = default textRes, text, fallback, textColor.
    public static void j(MaterialDialog dialog, TextView textView, Integer textRes, CharSequence text, int fallback,
            Typeface typeface, Integer textColor, int mask) {
        if ((mask & 2) != 0) {
            textRes = null;
        }
        if ((mask & 4) != 0) {
            text = null;
        }
        if ((mask & 8) != 0) {
            fallback = 0;
        }
        if ((mask & 32) != 0) {
            textColor = null;
        }
        DialogsKt.populateText(dialog, textView, textRes, text, fallback, typeface, textColor);
    }
}
