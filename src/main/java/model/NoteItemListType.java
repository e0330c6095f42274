package model;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The Gson type of a note's block list (Note.formatJson). */
public final class NoteItemListType extends TypeToken<List<NoteItem>> {
}
