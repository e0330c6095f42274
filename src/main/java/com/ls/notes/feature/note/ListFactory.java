package com.ls.notes.feature.note;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies a new empty mutable ArrayList on each call. It backs the itemList lazy value.
 */
public final class ListFactory extends Lambda implements Function0 {

    public static final ListFactory INSTANCE = new ListFactory();

    public ListFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ArrayList<>();
    }
}
