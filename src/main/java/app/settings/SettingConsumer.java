/*
 * Routes values from RxJava streams into the settings view model, one branch per kind. Kinds 0 to
 * 4 cast the emitted value and pass a reducer such as SetNightMode to reduce on the view model.
 * Higher kinds ignore the emitted value and invert a boolean preference by reading and then
 * writing it; they do not touch the state themselves, which changes only when a reducer is
 * applied.
 */
package app.settings;

import com.f2prateek.rx.preferences2.Preference;
import io.reactivex.functions.Consumer;

import app.ui.BasePresenter;
import kotlin.jvm.internal.Intrinsics;

/**
 * One consumer type per stream, chosen by kind: 0 to 4 turn preference values into state
 * reductions, 5 and up flip a stored boolean.
 */
public final class SettingConsumer implements Consumer {

  public final int kind;
  public final SettingViewModel viewModel;

  public SettingConsumer(SettingViewModel viewModel, int kind) {
    this.kind = kind;
    // The switch has only a default branch, so every kind stores the view model.
    switch (kind) {
      default:
        this.viewModel = viewModel;
        break;
    }
  }

  @Override
  public final void accept(Object value) {
    switch (kind) {
      case 0:
        BasePresenter presenter = this.viewModel;
        // These casts throw ClassCastException if a stream emits the wrong type for its kind.
        Integer themeColor = (Integer) value;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        presenter.reduce(new SetThemeColor(themeColor));
        break;
      case 1:
        presenter = this.viewModel;
        Boolean flag = (Boolean) value;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        presenter.reduce(new SetNightMode(flag));
        break;
      case 2:
        presenter = this.viewModel;
        flag = (Boolean) value;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        presenter.reduce(new SetStrikethroughText(flag));
        break;
      case 3:
        presenter = this.viewModel;
        flag = (Boolean) value;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        presenter.reduce(new SetSystemFonts(flag));
        break;
      case 4:
        presenter = this.viewModel;
        flag = (Boolean) value;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        presenter.reduce(new SetAutoColor(flag));
        break;
      // From here on the emitted value is ignored, so any item, such as a Unit toggle event,
      // triggers the flip.
      case 5:
        SettingViewModel model = this.viewModel;
        Intrinsics.checkNotNullParameter(model, "this$0");
        Preference<Boolean> nightMode = model.prefs.isNightMode;
        // Example: a stored true is read, negated and written back as false.
        nightMode.set(Boolean.valueOf(!nightMode.get().booleanValue()));
        break;
      case 6:
        model = this.viewModel;
        Intrinsics.checkNotNullParameter(model, "this$0");
        Preference<Boolean> strikethrough = model.prefs.isStrikethroughCheckbox;
        strikethrough.set(Boolean.valueOf(!strikethrough.get().booleanValue()));
        break;
      case 7:
        model = this.viewModel;
        Intrinsics.checkNotNullParameter(model, "this$0");
        Preference<Boolean> systemFont = model.prefs.systemFont;
        systemFont.set(Boolean.valueOf(!systemFont.get().booleanValue()));
        break;
      // Any kind not matched above, 8 and up or negative, flips auto color.
      default:
        model = this.viewModel;
        Intrinsics.checkNotNullParameter(model, "this$0");
        Preference<Boolean> autoColor = model.prefs.isAutoColor;
        autoColor.set(Boolean.valueOf(!autoColor.get().booleanValue()));
        break;
    }
  }
}
