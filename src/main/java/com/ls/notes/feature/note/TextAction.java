package com.ls.notes.feature.note;

import item.ItemType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument callback that adds a TEXT item through NoteActivity.addItem and returns Unit.
 */
public final class TextAction extends Lambda implements Function0 {
    public final NoteActivity activity;

    public TextAction(NoteActivity noteActivity) {
        super(0);
        this.activity = noteActivity;
    }

    @Override
    public Object invoke() {
        NoteActivity.addItem(this.activity, ItemType.TEXT);
        return Unit.INSTANCE;
    }
}
