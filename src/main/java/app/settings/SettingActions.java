/*
 * A StateView over SettingState that also exposes one Unit event stream per toggle: night mode,
 * strikethrough, system fonts and auto color.
 */
package app.settings;

import app.ui.StateView;

import io.reactivex.Observable;

import kotlin.Unit;

public interface SettingActions extends StateView<SettingState> {
  Observable<Unit> onNightModeToggle();

  Observable<Unit> onStrikethroughToggle();

  Observable<Unit> onSystemFontsToggle();

  Observable<Unit> onAutoColorToggle();
}
