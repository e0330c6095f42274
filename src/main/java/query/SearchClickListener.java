package query;

import android.view.View;
import android.widget.EditText;

import com.ls.notes.feature.search.SearchActivity;
import com.soha.notes.notebook.R;

/** Click listener of the search screen, chosen by id_: 0 (back) closes it, 1 (cross) clears the query. */
public final class SearchClickListener implements View.OnClickListener {
    public final SearchActivity activity;
    public final int id_;

    public SearchClickListener(SearchActivity activity, int id_) {
        this.activity = activity;
        this.id_ = id_;
    }

    @Override
    public void onClick(View view) {
        switch (id_) {
            case 0:
                activity.finish();
                break;
            default:
                // The emptied text reaches the view model like any typed change.
                EditText search = activity.findViewById(R.id.search);
                search.setText("");
                break;
        }
    }
}
