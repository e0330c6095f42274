/*
 * Zero-argument function whose single shared instance builds a new LsMenuView.MenuAdapter on each
 * call; LsMenuView wraps it in a lazy value.
 */
package com.ls.notes.common.widget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MenuAdapterFactory extends Lambda implements Function0 {
    public static final MenuAdapterFactory INSTANCE = new MenuAdapterFactory();

    public MenuAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new LsMenuView.MenuAdapter();
    }
}
