package consumer;

import query.SearchViewModel;

/** Hands each text of the search field to the view model as the new query. */
public final class SearchConsumer implements ja.e_2<CharSequence> {
    public final SearchViewModel viewModel;

    public SearchConsumer(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(CharSequence query) {
        viewModel.search(query);
    }
}
