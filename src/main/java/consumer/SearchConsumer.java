package consumer;

import io.reactivex.functions.Consumer;

import query.SearchViewModel;

/** Hands each text of the search field to the view model as the new query. */
public final class SearchConsumer implements Consumer<CharSequence> {
    public final SearchViewModel viewModel;

    public SearchConsumer(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(CharSequence query) {
        // Called for every text emitted, an empty one included; nothing is filtered here.
        viewModel.search(query);
    }
}
