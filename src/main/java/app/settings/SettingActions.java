package app.settings;

import app.ui.StateView;

import fb.n_2;

/**
 * The settings view exposes one event stream per toggle; each event carries no value.
 */
public interface SettingActions extends StateView<SettingState> {
  ea.f_2<n_2> onNightModeToggle();

  ea.f_2<n_2> onStrikethroughToggle();

  ea.f_2<n_2> onSystemFontsToggle();

  ea.f_2<n_2> onAutoColorToggle();
}
