/*
 * Immutable snapshot of the five settings the screen shows: a theme color int and four boolean
 * flags. Reducers such as SetNightMode build a new snapshot with copy, whose keep-mask picks which
 * fields come from the old state. equals and hashCode cover all five fields, so two snapshots with
 * the same values compare equal.
 */
package app.settings;

public final class SettingState {

  public final int themeColor;
  public final boolean strikethroughText;
  public final boolean isNightMode;
  public final boolean isSystemFonts;
  public final boolean isAutoColor;

  public SettingState(int themeColor, boolean strikethroughText,
      boolean isNightMode, boolean isSystemFonts, boolean isAutoColor) {
    this.themeColor = themeColor;
    this.strikethroughText = strikethroughText;
    this.isNightMode = isNightMode;
    this.isSystemFonts = isSystemFonts;
    this.isAutoColor = isAutoColor;
  }

  // Each set bit of the mask replaces the matching flag with false
  public SettingState(int themeColor, boolean strikethroughText,
      boolean isNightMode, boolean isSystemFonts, boolean isAutoColor,
      int mask) {
    // Bit 1 is never checked, so themeColor is always used as given. Example: mask 30 (2+4+8+16)
    // forces all four flags to false whatever is passed.
    this(themeColor, (mask & 2) != 0 ? false : strikethroughText, (mask & 4) != 0
        ? false : isNightMode, (mask & 8) != 0 ? false : isSystemFonts, (mask & 16) != 0 ? false
        : isAutoColor);
  }

  // Each set bit of the mask keeps the matching value of the given state
  public static SettingState copy(SettingState settingState, int themeColor, boolean strikethroughText,
      boolean isNightMode, boolean isSystemFonts, boolean isAutoColor, int mask) {
    // Example: mask 27 is 11011 in binary, so theme color, strikethrough, system fonts and auto
    // color are kept and only isNightMode comes from the argument; mask 0 takes every argument,
    // and mask 31 returns an equal copy.
    if ((mask & 1) != 0) {
      themeColor = settingState.themeColor;
    }
    if ((mask & 2) != 0) {
      strikethroughText = settingState.strikethroughText;
    }
    if ((mask & 4) != 0) {
      isNightMode = settingState.isNightMode;
    }
    if ((mask & 8) != 0) {
      isSystemFonts = settingState.isSystemFonts;
    }
    if ((mask & 16) != 0) {
      isAutoColor = settingState.isAutoColor;
    }
    return new SettingState(themeColor, strikethroughText, isNightMode, isSystemFonts, isAutoColor);
  }

  public int getThemeColor() {
    return themeColor;
  }

  public boolean getStrikethroughText() {
    return strikethroughText;
  }

  public boolean isNightMode() {
    return isNightMode;
  }

  public boolean isSystemFonts() {
    return isSystemFonts;
  }

  public boolean isAutoColor() {
    return isAutoColor;
  }

  public String toString() {
    StringBuilder builder = new StringBuilder("SettingState(themeColor=");
    builder.append(themeColor).append(", strikethroughText=").append(strikethroughText);
    builder.append(", isNightMode=").append(isNightMode).append(", isSystemFonts=").append(isSystemFonts);
    builder.append(", isAutoColor=").append(isAutoColor).append(')');
    return builder.toString();
  }

  public int hashCode() {
    // Folds the fields in declaration order with factor 31, counting each flag as 0 or 1; int
    // overflow just wraps. Example: themeColor 1 with only isAutoColor true gives 31, 961, 29791,
    // 923521, then 923522.
    int result = themeColor * 31;
    result = (result + (strikethroughText ? 1 : 0)) * 31;
    result = (result + (isNightMode ? 1 : 0)) * 31;
    result = (result + (isSystemFonts ? 1 : 0)) * 31;
    return result + (isAutoColor ? 1 : 0);
  }

  public boolean equals(Object o) {
    if (this == o)
      return true;
    // A null argument fails this instanceof test and returns false.
    if (!(o instanceof SettingState))
      return false;
    SettingState settingState = (SettingState) o;
    if (themeColor != settingState.themeColor)
      return false;
    if (strikethroughText != settingState.strikethroughText)
      return false;
    if (isNightMode != settingState.isNightMode)
      return false;
    if (isSystemFonts != settingState.isSystemFonts)
      return false;
    return isAutoColor == settingState.isAutoColor;
  }
}
