/*
 * Presenter for the settings screen that keeps the stored preferences; its first state takes the
 * theme color from them and sets every flag to false.
 */
package app.settings;

import app.prefs.AppPreferences;

import app.ui.BasePresenter;

public final class SettingViewModel extends BasePresenter<SettingActions, SettingState> {

  public final AppPreferences prefs;

  public SettingViewModel(AppPreferences appPreferences) {
    super(new SettingState(
        ((Number) appPreferences.themeColor.get()).intValue(),
        false, false, false, false, 30));
    this.prefs = appPreferences;
  }
}
