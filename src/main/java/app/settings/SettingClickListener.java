/*
 * Click handling for the settings screen rows. The color row reads the stored theme color and
 * gives it, with a ThemeColorSetter, to a ColorPickerSheet shown on the activity's fragment
 * manager, so a picked color is written back to the same preference. The other rows build an
 * explicit Intent from the navigator's context and pass it to the navigator.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ls.notes.feature.about.AboutActivity;
import com.ls.notes.feature.notification.NotificationActivity;
import com.ls.notes.feature.setting.SettingActivity;

import java.util.Objects;

import navigation.Navigator;

import dialog.ColorPickerSheet;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener type serves three settings rows, chosen by kind: 0 opens the color picker, 1 opens
 * notifications, anything else opens About.
 */
public final class SettingClickListener implements View.OnClickListener {

  public final int kind;
  public final SettingActivity activity;

  public SettingClickListener(SettingActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // kind is fixed at construction, so each instance always takes the same branch.
    switch (kind) {
      case 0:
        SettingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        int color = ((Number) activity.getPrefs().themeColor.get()).intValue();
        ThemeColorSetter setter = new ThemeColorSetter(activity);
        // The setter holds the activity, not the color, so it reads the activity's preferences
        // only when a color is picked.
        ColorPickerSheet sheet = new ColorPickerSheet(color, setter);
        sheet.show(activity.getSupportFragmentManager(), null);
        break;
      case 1:
        activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Both navigation cases fetch the navigator lazily and fail with an exception if it is null.
        Navigator navigator = (Navigator) activity.navigator.getValue();
        Objects.requireNonNull(navigator);
        Context context = navigator.context;
        navigator.openActivity(new Intent(context, NotificationActivity.class));
        break;
      // Every kind other than 0 and 1, negatives included, lands here.
      default:
        activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        navigator = (Navigator) activity.navigator.getValue();
        Objects.requireNonNull(navigator);
        context = navigator.context;
        navigator.openActivity(new Intent(context, AboutActivity.class));
        break;
    }
  }
}
