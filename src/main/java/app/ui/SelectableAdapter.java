/*
 * Base recycler adapter holding a replaceable item list and a list of selected ids, and emitting
 * that id list through selectionSubject after each selection change. setItems diffs the old items
 * against the new ones with DiffCallback, dispatches the updates to this adapter, then shows or
 * hides an optional empty view. toggleSelection and clearSelection edit selectedIds and emit it.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract base adapter class with support of items selection.
 */
abstract public class SelectableAdapter<T> extends RecyclerView.Adapter {

	public View emptyView;

	public ArrayList<T> items = new ArrayList<>();

	public final Subject<List<Long>> selectionSubject = PublishSubject.create();

	public final List<Long> selectedIds = new ArrayList<>();

	public final boolean toggleSelection(long id, boolean force) {
		// Unless force is set, a toggle only works once something is already selected: with an
		// empty selection it returns false and emits nothing.
		if (!force && selectedIds.isEmpty()) return false;
		final boolean isSelected = selectedIds.contains(id);
		if (isSelected) {
			// Boxing picks List.remove(Object), so the id is removed by value rather than used as
			// an index.
			selectedIds.remove(Long.valueOf(id));
		} else if (!isSelected) {
			selectedIds.add(Long.valueOf(id));
		}
		// The same list instance is emitted each time, so subscribers holding it see later edits
		// too.
		selectionSubject.onNext(selectedIds);
		return true;
	}

	public final void clearSelection() {
		selectedIds.clear();
		selectionSubject.onNext(selectedIds);
		notifyDataSetChanged();
	}

	public final T getItem(int position) {
		return items.get(position);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public final boolean isSelected(long objectId) {
		return selectedIds.contains(objectId);
	}

	public final void setEmptyView(View view) {
		emptyView = view;
		if (view != null) {
			emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
		}
	}

	@SuppressLint("NotifyDataSetChanged")
	public final void setItems(ArrayList<T> value) {
		Intrinsics.checkNotNullParameter(value, "value");
		ArrayList<T> oldItems = items;
		// Passing the current list instance returns early, so changing items in place and setting
		// it again dispatches no updates.
		if (oldItems == value) return;
		items = value;
		DiffUtil.DiffResult result = DiffUtil.calculateDiff(
				new DiffCallback((SelectableAdapter<Object>) this, (List) oldItems, (List) value));
		result.dispatchUpdatesTo(new AdapterListUpdateCallback(this));
		// hide or show empty view
		if (emptyView != null) {
			emptyView.setVisibility(value.isEmpty() ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * Example: mask 2 toggles with force true; mask 0 passes the given force through.
	 */
	public static /* synthetic */ boolean toggleSelectionDefault(
			SelectableAdapter adapter, long id, boolean force, int mask, Object obj) {
		// Bit 2 of mask forces force to true; otherwise the given force is used.
		return adapter.toggleSelection(id, (mask & 2) != 0 ? true : force);
	}
}
