// Stand-in for Crashlytics' model.ImmutableList; Crashlytics is not served here.
package com.google.firebase.crashlytics.internal.model;

import java.util.AbstractList;
import java.util.List;

public final class ImmutableList<E> extends AbstractList<E> {
    private final List<E> list;

    public ImmutableList(List<E> list) {
        this.list = list;
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
