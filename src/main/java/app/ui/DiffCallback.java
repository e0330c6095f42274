package app.ui;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;
import model.Note;

import java.util.List;
import java.util.Objects;

public final class DiffCallback extends DiffUtil.Callback {
    public final SelectableAdapter<Object> adapter;
    public final List<Object> oldItems;
    public final List<Object> newItems;

    public DiffCallback(SelectableAdapter<Object> adapter, List<Object> oldItems, List<Object> newItems) {
        this.adapter = adapter;
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    /**
     * Notes are equal only if pin, formatJson and id all match; other pairs fall back to
     * Intrinsics.areEqual.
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
                    && Intrinsics.areEqual(oldNote.formatJson, newNote.formatJson)
                    && oldNote.id == newNote.id;
        } else {
            same = Intrinsics.areEqual(oldItem, newItem);
        }
        return same;
    }

    /**
     * Notes are the same item when their ids match, so a note whose formatJson or pin flag changed
     * is dispatched as a change; other pairs fall back to Intrinsics.areEqual.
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
            same = oldNote.id == newNote.id;
        } else {
            same = Intrinsics.areEqual(oldItem, newItem);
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
