package model;

import item.ItemType;

/**
 * One block of a note. A note's blocks are kept as a Gson list in Note.formatJson (and so in
 * backups), with these field names as the JSON keys.
 */
public class NoteItem {
    public ItemType type;
    /** The block's text; for an image, the bundled file name or empty. */
    public String content = "";
    /** An image block's picture: a bundled file name such as "image_note_1.webp", or a Uri string. */
    public String imagePath;
    /** The height in pixels an image block is shown at. */
    public int imageHeight;
    /** Whether a checkbox block is ticked. */
    public boolean isChecked;

    /**
     * Gson builds blocks through this, so a block whose JSON lacks a key keeps TEXT and an empty
     * content.
     */
    public NoteItem() {
        this(ItemType.TEXT);
    }

    public NoteItem(ItemType type) {
        this.type = type;
    }
}
