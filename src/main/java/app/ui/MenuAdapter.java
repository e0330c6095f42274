/*
 * Binds a list of menu entries to rows that show a title and a tinted check mark, and turns each
 * row click into the entry's actionId on selection through a ClickHandler. checkedId drives the
 * check marks: null hides them all, otherwise only the row whose actionId matches shows as
 * activated.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;
import app.prefs.AppPreferences;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import com.ls.notes.common.widget.LsTextView;
import com.soha.notes.notebook.R;

public final class MenuAdapter extends SelectableAdapter<MenuItem> {
    public final Context context;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final AppPreferences prefs;
    /**
     * A PublishSubject, so only observers subscribed at click time receive the actionId; earlier
     * clicks are not replayed.
     */
    public final Subject<Integer> selection;
    /**
     * The actionId of the entry to mark. It is read on every bind, so a change shows only after
     * the rows are rebound.
     */
    public Integer checkedId;

    public MenuAdapter(Context context, AppPreferences appPreferences) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appPreferences, "prefs");
        this.context = context;
        this.prefs = appPreferences;
        this.selection = PublishSubject.create();
    }

    @Override
    public void onBindViewHolder(
        RecyclerView.ViewHolder viewHolder, int position) {
        SpringViewHolder holder = (SpringViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        MenuItem item = this.items.get(position);
        View itemView = holder.itemView;
        ((LsTextView) (itemView == null ? null : itemView.findViewById(R.id.title))).setText(item.title);
        Integer checkedId = this.checkedId;
        ((ImageView) (itemView == null ? null : itemView.findViewById(R.id.check)))
            .setActivated(checkedId != null && item.actionId == checkedId.intValue());
        View check = itemView == null ? null : itemView.findViewById(R.id.check);
        Intrinsics.checkNotNullExpressionValue(check, "holder.check");
        // The check mark is hidden entirely when nothing
        // is checked.
        check.setVisibility(this.checkedId != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.menu_list_item, parent, false);
        // Activated check marks take the theme color and inactive ones the secondary text color.
        // The theme color is read once per created holder, so rows made earlier keep the old tint.
        int[][] states = new int[][]{new int[]{android.R.attr.state_activated}, new int[]{-android.R.attr.state_activated}};
        ImageView imageView = (ImageView) view.findViewById(R.id.check);
        int[] colors = new int[2];
        Object themeColor = this.prefs.themeColor.get();
        Intrinsics.checkNotNullExpressionValue(themeColor, "prefs.themeColor.get()");
        colors[0] = ((Number) themeColor).intValue();
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        colors[1] = ContextUtilsKt.resolveColor(context, android.R.attr.textColorSecondary, 0, 2);
        imageView.setImageTintList(new ColorStateList(states, colors));
        SpringViewHolder springViewHolder = new SpringViewHolder(view);
        // The listener is attached once per created view and looks up the item by position on each
        // click, so recycled rows need no new listener.
        view.setOnClickListener(new ClickHandler(this, springViewHolder));
        return springViewHolder;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Clears the held subscriptions without disposing the container itself
        this.disposables.clear();
    }
}
