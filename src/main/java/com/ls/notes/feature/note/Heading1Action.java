package com.ls.notes.feature.note;

import item.ItemType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument callback that adds a HEADING_1 item through NoteActivity.addItem and returns Unit.
 */
public final class Heading1Action extends Lambda implements Function0 {
    public final NoteActivity activity;

    public Heading1Action(NoteActivity noteActivity) {
        super(0);
        this.activity = noteActivity;
    }

    @Override
    public Object invoke() {
        NoteActivity.addItem(this.activity, ItemType.HEADING_1);
        return Unit.INSTANCE;
    }
}
