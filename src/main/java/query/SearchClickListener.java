package query;

import android.view.View;
import android.widget.EditText;

import com.ls.notes.feature.search.SearchActivity;
import com.soha.notes.notebook.R;

/** Click listener of the search screen, chosen by kind: 0 (back) closes it, 1 (cross) clears the query. */
public final class SearchClickListener implements View.OnClickListener {
    public final SearchActivity activity;
    public final int kind;

    public SearchClickListener(SearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            // Any kind but 0 clears the query, not only 1.
            default:
                // The emptied text reaches the view model like any typed change.
                EditText search = activity.findViewById(R.id.search);
                search.setText("");
                break;
        }
    }
}
