package model

import com.google.gson.Gson
import item.ItemType

/**
 * A row of the Notes table. The note's blocks are kept as JSON in formatJson (see NoteItem).
 * An id of 0 means not stored yet: inserting it gives the note a fresh id. A reminderTime of -1
 * means no reminder.
 */
class Note @JvmOverloads constructor(
    @JvmField var id: Long = 0,
    @JvmField var formatJson: String = ""
) {
    /**
     * Set when the object is made, so a note built for an insert carries its creation time.
     */
    @JvmField var date: Long = System.currentTimeMillis()
    @JvmField var reminderTime: Long = -1
    @JvmField var isHidden: Boolean = false
    /**
     * 0 means no colour of its own: NotesAdapter then leaves the card's background alone.
     */
    @JvmField var theme: Int = 0
    @JvmField var isPin: Boolean = false

    /** The blocks parsed from formatJson; empty when it holds none. */
    fun getItems(): List<NoteItem> =
        Gson().fromJson<List<NoteItem>>(formatJson, NoteItemListType().type) ?: emptyList()

    /**
     * The note's text as a notification shows it: the text of each block that is not an image or
     * a separator, one block a line, empty blocks left out.
     */
    fun getContent(): String =
        getItems()
            .filter { it.type != ItemType.IMAGE && it.type != ItemType.SEPARATOR && !it.content.isNullOrEmpty() }
            .joinToString("\n") { it.content }
}
