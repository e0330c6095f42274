/*
 * Immutable snapshot of the main screen: theme colour, note list and night-mode flag. Reducers
 * derive new states through copy, whose bit mask picks which fields keep their old value. equals,
 * hashCode and toString cover all three fields.
 */
package app.main;

import model.Note;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class MainState {
    public final int themeColor;
    public final List<Note> notes;
    public final boolean isNightMode;

    // Bits of mask mark the arguments that take their default value.
    public MainState(int themeColor, List<Note> list, boolean isNightMode, int mask) {
        List<Note> notes = list;

        // Bit 2 swaps in an empty list and bit 4 forces night mode off; the theme colour is always
        // taken as passed.
        if ((mask & 2) != 0) {
            notes = EmptyList.INSTANCE;
        }

        isNightMode = (mask & 4) != 0 ? false : isNightMode;

        this.themeColor = themeColor;
        // Null notes throw here, after the mask default has had its chance to replace them.
        Intrinsics.checkNotNullParameter(notes, "notes");
        this.notes = notes;
        this.isNightMode = isNightMode;
    }

    public MainState(int themeColor, List<Note> notes, boolean isNightMode) {
        this.themeColor = themeColor;
        this.notes = notes;
        this.isNightMode = isNightMode;
    }

    /**
     * Bit 1 keeps the old theme colour, bit 2 the old notes and bit 4 the old night-mode flag;
     * otherwise the passed value is used. For example, mask 6 keeps the notes and flag and takes
     * only the new colour.
     */
    public static MainState copy(MainState mainState, int themeColor, List<Note> notes, boolean isNightMode, int mask) {
        if ((mask & 1) != 0) {
            themeColor = mainState.themeColor;
        }

        if ((mask & 2) != 0) {
            notes = mainState.notes;
        }

        if ((mask & 4) != 0) {
            isNightMode = mainState.isNightMode;
        }

        Intrinsics.checkNotNullParameter(notes, "notes");
        return new MainState(themeColor, notes, isNightMode);
    }

    @Override
    public boolean equals(Object obj) {
        boolean result;
        if (this == obj) {
            result = true;
        } else if (obj instanceof MainState) {
            MainState other = (MainState) obj;
            if (this.themeColor != other.themeColor) {
                result = false;
            } else if (!Intrinsics.areEqual(this.notes, other.notes)) {
                result = false;
            } else {
                result = this.isNightMode == other.isNightMode;
            }
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Combines the three fields the same way equals compares them, so equal states hash alike.
        int base = this.themeColor * 31;
        int nightModeHash = this.isNightMode ? 1 : this.isNightMode ? 1 : 0;
        return ((base + this.notes.hashCode()) * 31) + nightModeHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MainState(themeColor=");
        builder.append(this.themeColor);
        builder.append(", notes=");
        builder.append(this.notes);
        builder.append(", isNightMode=");
        builder.append(this.isNightMode);
        builder.append(')');
        return builder.toString();
    }
}
