package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.soha.notes.notebook.R;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/** The editor's option bar: one icon per kind of block; a tap runs that option's action. */
public final class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.OptionHolder> {
    /**
     * First is the icon's drawable resource; second is the action a tap runs.
     */
    public final ArrayList<Pair<Integer, Function0>> options = new ArrayList<>();

    /**
     * Copies the pairs; passing options itself empties it, as clear runs first.
     */
    public void setOptions(ArrayList<Pair<Integer, Function0>> newOptions) {
        options.clear();
        options.addAll(newOptions);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public OptionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OptionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option, parent, false));
    }

    @Override
    public void onBindViewHolder(OptionHolder holder, int position) {
        Pair<Integer, Function0> option = options.get(position);
        AppCompatImageView icon = holder.itemView.findViewById(R.id.optionIcon);
        icon.setImageResource(option.getFirst());
        // Replaced on every bind, so a recycled row runs the action of the option it now shows.
        holder.itemView.setOnClickListener(view -> option.getSecond().invoke());
    }

    public static final class OptionHolder extends RecyclerView.ViewHolder {
        public OptionHolder(View itemView) {
            super(itemView);
        }
    }
}
