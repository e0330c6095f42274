package com.ls.notes.feature.note;

import item.ItemType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument callback that adds an IMAGE item through NoteActivity.addItem and returns Unit.
 */
public final class ImageAction extends Lambda implements Function0 {
    public final NoteActivity activity;

    public ImageAction(NoteActivity noteActivity) {
        super(0);
        this.activity = noteActivity;
    }

    @Override
    public Object invoke() {
        NoteActivity.addItem(this.activity, ItemType.IMAGE);
        return Unit.INSTANCE;
    }
}
