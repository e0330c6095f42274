/*
 * Immutable snapshot of the note screen: color theme, note id, pin flag and reminder time, with
 * value equality. The mask constructor builds a state with some fields set to their defaults. The
 * static copy keeps chosen fields of an existing state, and the Set*Action reducers use it to
 * change one field and leave the rest.
 */
package note.ui;

public final class NoteState {
    public final int colorTheme;
    public final long noteId;
    public final boolean isPin;
    public final long reminderTime;

    public NoteState(int colorTheme, long noteId, boolean isPin, long reminderTime) {
        this.colorTheme = colorTheme;
        this.noteId = noteId;
        this.isPin = isPin;
        this.reminderTime = reminderTime;
    }

    // Bits 2, 4 and 8 of mask replace noteId, isPin and reminderTime with their defaults.
    public NoteState(int colorTheme, long noteId, boolean isPin, long reminderTime, int mask) {
        // The presenter passes mask 14, which is 2|4|8, so only the color theme survives. That
        // gives noteId -1, isPin false and reminderTime -1.
        this(colorTheme,
                (mask & 2) != 0 ? -1L : noteId,
                (mask & 4) != 0 ? false : isPin,
                (mask & 8) != 0 ? -1L : reminderTime);
    }

    // Bits 1, 2, 4 and 8 of mask keep the matching value of the given state.
    public static NoteState copy(NoteState state, int colorTheme, long noteId, boolean isPin, long reminderTime,
                                 int mask) {
        // Example: mask 14 keeps noteId, isPin and reminderTime and takes the new colorTheme. Mask
        // 11, which is 1|2|8, replaces only isPin. Mask 7, which is 1|2|4, replaces only
        // reminderTime.
        int newColorTheme = (mask & 1) != 0 ? state.colorTheme : colorTheme;
        long newNoteId = (mask & 2) != 0 ? state.noteId : noteId;
        boolean newIsPin = (mask & 4) != 0 ? state.isPin : isPin;
        long newReminderTime = (mask & 8) != 0 ? state.reminderTime : reminderTime;
        return new NoteState(newColorTheme, newNoteId, newIsPin, newReminderTime);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NoteState)) {
            return false;
        }
        NoteState other = (NoteState) o;
        if (colorTheme != other.colorTheme) {
            return false;
        }
        if (noteId != other.noteId) {
            return false;
        }
        if (isPin != other.isPin) {
            return false;
        }
        return reminderTime == other.reminderTime;
    }

    @Override
    public int hashCode() {
        int result = colorTheme * 31;
        // Each long is folded by XORing its high 32 bits into its low ones before truncating to
        // int, the same as Long.hashCode.
        result = (result + (int) (noteId ^ noteId >>> 32)) * 31 + (isPin ? 1 : 0);
        return result * 31 + (int) (reminderTime ^ reminderTime >>> 32);
    }

    @Override
    public String toString() {
        return new StringBuilder("NoteState(colorTheme=").append(colorTheme).append(", noteId=").append(noteId)
                .append(", isPin=").append(isPin).append(", reminderTime=").append(reminderTime).append(')')
                .toString();
    }
}
