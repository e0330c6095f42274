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

/**
 * List of menu items with an optional checked action id; clicks emit the item's action id on
 * selection.
 */
public final class MenuAdapter extends SelectableAdapter {
    public final Context context;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final AppPreferences prefs;
    public final Subject<Integer> selection;
    public Integer checkedId;

    public MenuAdapter(Context context2, AppPreferences appPreferences) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(appPreferences, "prefs");
        this.context = context2;
        this.prefs = appPreferences;
        this.selection = PublishSubject.create();
    }

    @Override
    public void onBindViewHolder(
        RecyclerView.ViewHolder viewHolder, int i) {
        SpringViewHolder springViewHolder = (SpringViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(springViewHolder, "holder");
        MenuItem item = (MenuItem) this.items.get(i);
        View view = springViewHolder.itemView;
        ((LsTextView) (view == null ? null : view.findViewById(R.id.title))).setText(item.title);
        View view2 = springViewHolder.itemView;
        Integer checkedId = this.checkedId;
        ((ImageView) (view2 == null ? null : view2.findViewById(R.id.check)))
            .setActivated(checkedId != null && item.actionId == checkedId.intValue());
        View view3 = springViewHolder.itemView;
        View findViewById = view3 == null ? null : view3.findViewById(R.id.check);
        Intrinsics.checkNotNullExpressionValue(findViewById, "holder.check");
        // 0 and 8 are View.VISIBLE and View.GONE; the check mark is hidden entirely when nothing
        // is checked.
        findViewById.setVisibility(this.checkedId != null ? 0 : 8);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.menu_list_item, viewGroup, false);
        // Activated state takes the theme color, otherwise the secondary text color; order of
        // states matches colors by index.
        int[][] states = new int[][]{new int[]{android.R.attr.state_activated}, new int[]{-android.R.attr.state_activated}};
        ImageView imageView = (ImageView) view.findViewById(R.id.check);
        int[] colors = new int[2];
        Object obj = this.prefs.themeColor.get();
        Intrinsics.checkNotNullExpressionValue(obj, "prefs.themeColor.get()");
        colors[0] = ((Number) obj).intValue();
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        colors[1] = ContextUtilsKt.resolveColor(context, android.R.attr.textColorSecondary, 0, 2);
        imageView.setImageTintList(new ColorStateList(states, colors));
        SpringViewHolder springViewHolder = new SpringViewHolder(view);
        view.setOnClickListener(new ClickHandler(this, springViewHolder));
        return springViewHolder;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        CompositeDisposable disposables = this.disposables;
        // Clears the held subscriptions without disposing the container itself
        disposables.clear();
    }
}
