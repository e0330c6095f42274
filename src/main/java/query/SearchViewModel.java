package query;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.notes.dao.NoteDao;
import app.ui.BasePresenter;
import navigation.Navigator;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import model.Note;

/**
 * Searches the notes by what they show: a note matches when the text of its blocks contains the
 * query, ignoring case. An empty query matches every note. The notes are read off the main thread,
 * and only the answer to the latest query is shown.
 */
public final class SearchViewModel extends BasePresenter<SearchView, SearchState> {
    public final Navigator navigator;
    public final NoteDao noteDao;
    /**
     * A query sent before a subscription is lost; the constructor subscribes at once.
     */
    public final Subject<String> queries = PublishSubject.create();

    public SearchViewModel(Navigator navigator, NoteDao noteDao) {
        super(new SearchState("", Collections.emptyList()));
        this.navigator = navigator;
        this.noteDao = noteDao;
        // switchMap disposes a running search when a newer query arrives, so an older answer never
        // replaces a newer one.
        disposables.add(queries
                .switchMap(query -> Observable.fromCallable(() -> new SearchState(query, find(query)))
                        .subscribeOn(Schedulers.io()))
                .subscribe(state::onNext));
    }

    public void search(CharSequence query) {
        // toString keeps a snapshot; an Editable could change while the search runs.
        queries.onNext(query.toString());
    }

    public void openNote(long noteId) {
        navigator.openNote(noteId);
    }

    private List<Note> find(String query) {
        // Both sides are lowered in the default locale; an empty query is contained in any text,
        // so it matches all.
        String wanted = query.toLowerCase(Locale.getDefault());
        List<Note> found = new ArrayList<>();
        // Reads and parses every note on each query, hence the io thread.
        for (Note note : noteDao.getAllNotes()) {
            // Images and separators add no text, so they never match.
            if (note.getContent().toLowerCase(Locale.getDefault()).contains(wanted)) {
                found.add(note);
            }
        }
        return found;
    }
}
