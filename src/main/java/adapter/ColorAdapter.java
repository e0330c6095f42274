package adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.soha.notes.notebook.R;

import java.util.ArrayList;

import app.ui.ClickHandler;
import app.ui.SpringViewHolder;
import app.ui.ViewUtilsKt;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The colour sheet's grid of note colours (R.array.note_colors). The selected colour carries a
 * mark; a tap selects a colour and emits it on colorClicks (ClickHandler kind 5).
 */
public final class ColorAdapter extends RecyclerView.Adapter<SpringViewHolder> {
    public final ArrayList<Integer> colors = new ArrayList<>();
    public final Subject<Integer> colorClicks = PublishSubject.create();
    /**
     * Compared by colour value, so if the array lists a colour twice, both swatches carry the
     * mark.
     */
    public int selectedColor;

    public ColorAdapter(Context context) {
        TypedArray array = context.getResources().obtainTypedArray(R.array.note_colors);
        for (int i = 0; i < array.length(); i++) {
            // An index with no value reads as 0 instead of failing.
            colors.add(array.getColor(i, 0));
        }
        array.recycle();
    }

    public Integer getItem(int position) {
        return colors.get(position);
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    @Override
    public SpringViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SpringViewHolder holder = new SpringViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_color, parent, false));
        // Attached once per created holder rather than on each bind.
        holder.itemView.setOnClickListener(new ClickHandler(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(SpringViewHolder holder, int position) {
        int color = getItem(position);
        ViewUtilsKt.setBackgroundTint(holder.itemView.findViewById(R.id.colorSwatch), color);
        // INVISIBLE rather than GONE keeps the mark's space, so swatches do not shift when the
        // selection changes.
        holder.itemView.findViewById(R.id.colorSelected)
                .setVisibility(color == selectedColor ? View.VISIBLE : View.INVISIBLE);
    }
}
