package app.ui;

import androidx.recyclerview.widget.DiffUtil;

import checks.Checks;
import model.Note;

import java.util.List;
import java.util.Objects;

public final class DiffCallback extends DiffUtil.Callback {
    public final SelectableAdapter<Object> adapter;
    public final List<Object> oldItems;
    public final List<Object> newItems;

    public DiffCallback(SelectableAdapter<Object> adapter, List<Object> list, List<Object> list2) {
        this.adapter = adapter;
        this.oldItems = list;
        this.newItems = list2;
    }

    /**
     * Notes are equal only if pin, formatJson and id all match; other pairs fall back to
     * Checks.areEqual.
     */
    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        SelectableAdapter<Object> adapter = this.adapter;
        Object oldItem = this.oldItems.get(oldPosition);
        Object newItem = this.newItems.get(newPosition);
        // Fails with NullPointerException when the callback was built without an adapter.
        Objects.requireNonNull(adapter);
        boolean same;
        if (oldItem instanceof Note && newItem instanceof Note) {
            Note oldNote = (Note) oldItem;
            Note newNote = (Note) newItem;
            same = oldNote.isPin == newNote.isPin
                    && Checks.areEqual(oldNote.formatJson, newNote.formatJson)
                    && oldNote.id == newNote.id;
        } else {
            same = Checks.areEqual(oldItem, newItem);
        }
        return same;
    }

    /**
     * Uses the same full comparison as areContentsTheSame, so a note whose formatJson or pin flag
     * changed counts as a different item. DiffUtil then dispatches a remove plus an insert instead
     * of a change.
     */
    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        SelectableAdapter<Object> adapter = this.adapter;
        Object oldItem = this.oldItems.get(oldPosition);
        Object newItem = this.newItems.get(newPosition);
        Objects.requireNonNull(adapter);
        boolean same;
        if (oldItem instanceof Note && newItem instanceof Note) {
            Note oldNote = (Note) oldItem;
            Note newNote = (Note) newItem;
            same = oldNote.isPin == newNote.isPin
                    && Checks.areEqual(oldNote.formatJson, newNote.formatJson)
                    && oldNote.id == newNote.id;
        } else {
            same = Checks.areEqual(oldItem, newItem);
        }
        return same;
    }

    @Override
    public int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public int getOldListSize() {
        return this.oldItems.size();
    }
}
