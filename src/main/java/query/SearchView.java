package query;

import app.ui.StateView;

import io.reactivex.Observable;

/** The search screen: it renders SearchState and hands on the text of its search field. */
public interface SearchView extends StateView<SearchState> {
    /**
     * Every change of the field, including a cleared one, which then matches every note.
     */
    Observable<CharSequence> getQueryChanges();
}
