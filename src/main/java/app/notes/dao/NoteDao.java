/*
 * Declares the note data-access operations: reading every note, a Flow of notes, lookups by a list
 * of ids or a single id, an insert that returns a long, bulk delete, pin changes for one or many
 * ids, reminder updates and a multi-column note update.
 */
package app.notes.dao;

import kotlinx.coroutines.flow.Flow;

import model.Note;

import java.util.List;

public interface NoteDao {
    List<Note> getAllNotes();

    Flow<List<Note>> observeNotes();

    List<Note> getNotesByIds(List<Long> ids);

    Note getNoteById(long noteId);

    long insert(Note note);

    void deleteByIds(List<Long> ids);

    void setPinned(List<Long> ids, boolean isPinned);

    void updatePinned(List<Long> ids, boolean isPinned);

    void updateReminderTime(long id, long reminderTime);

    void setPin(long id, boolean isPinned);

    void updatePin(long id, boolean isPinned);

    void updateNote(long id, String formatJson, boolean isPinned, long date, int theme, long reminderTime);
}
