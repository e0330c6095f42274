package repository;

import java.util.List;

import model.NoteItem;

/**
 * Writes notes. The screens read them from NoteDao; every change goes through here so that a
 * note's reminder alarm follows its reminder time.
 */
public interface NoteRepository {
    /** Stores a new note and returns its id. */
    long addNote(List<NoteItem> items, boolean isPin, int color, long reminderTime);

    /**
     * Replaces the note's blocks, pin, colour and reminder; -1 clears the reminder.
     */
    void updateNote(long noteId, List<NoteItem> items, boolean isPin, int color, long reminderTime);

    /** The note's reminder has fired, so it has none any more. */
    void onReminderShown(long noteId);
}
