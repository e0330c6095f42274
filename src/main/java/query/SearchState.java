package query;

import java.util.List;

import model.Note;

/** What the search screen shows: the query as typed and the notes that match it. */
public final class SearchState {
    public final String query;
    public final List<Note> notes;

    /**
     * The list is held as given; the view model builds a fresh one for each query.
     */
    public SearchState(String query, List<Note> notes) {
        this.query = query;
        this.notes = notes;
    }

    public String getQuery() {
        return query;
    }

    public List<Note> getNotes() {
        return notes;
    }
}
