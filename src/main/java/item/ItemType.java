package item;

/**
 * The kinds of block a note is made of. Gson stores the constant's name in a note's formatJson,
 * so the names must not change; the order is the one the editor offers them in.
 */
public enum ItemType {
    /**
     * Reordering changes only the editor's list, since stored notes hold names.
     */
    HEADING,
    HEADING_1,
    TEXT,
    CHECKBOX,
    QUOTE,
    CODE,
    IMAGE,
    SEPARATOR
}
