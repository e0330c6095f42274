/*
 * A menu panel that lists string labels in a RecyclerView, sends label clicks to a listener and
 * animates itself closed. One adapter, created lazily on first use, is shared by the RecyclerView
 * and the setters, so setMenu and setItemClick may be called in either order. hideMenu makes the
 * root non-clickable, clears showing, fades the root background to transparent, and runs two
 * animators from the menu's width and height down to zero through MenuUpdateListener. Once these
 * are started, it emits false on showOrHideIdle.
 */
package com.ls.notes.common.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.soha.notes.notebook.R;

import dialog.DialogActionListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import listener.MenuItemClickListener;
import app.menu.MenuUpdateListener;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import app.ui.SelectableAdapter;
import app.ui.SpringViewHolder;

import app.ui.ColorAnimator;
import app.ui.ContextUtilsKt;

import java.util.ArrayList;
import java.util.List;

public final class LsMenuView extends ConstraintLayout implements KoinComponent {
    /**
     * Cleared by hideMenu; the background fade checks it on every frame and stops painting once it
     * is true again.
     */
    public boolean showing;
    public OnItemClickListener itemClick;
    /**
     * A PublishSubject, so subscribers get only values emitted after they subscribe; hideMenu
     * emits false as soon as its animations start, not when they finish.
     */
    public final Subject<Boolean> showOrHideIdle = PublishSubject.create();
    /**
     * Created on the first getMenuAdapter call, which the constructor makes, so every later call
     * returns that same instance.
     */
    public final Lazy menuAdapter = LazyKt.lazy(MenuAdapterFactory.INSTANCE);
    /**
     * Starts empty, so before setMenu the height animation in hideMenu runs from 0 to 0.
     */
    public List<String> menu = CollectionsKt.emptyList();

    public static final class MenuAdapter extends SelectableAdapter {
        public OnItemClickListener itemClick;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // Holders always come from onCreateViewHolder, so this cast holds; the label gets the
            // item text and a click listener built from this position and this adapter.
            SpringViewHolder holder = (SpringViewHolder) viewHolder;
            View containerView = holder.containerView;
            ((LsTextView) (containerView == null ? null : containerView.findViewById(R.id.label)))
                    .setText((CharSequence) this.items.get(position));
            ((LsTextView) (containerView != null ? containerView.findViewById(R.id.label) : null))
                    .setOnClickListener(new MenuItemClickListener(position, this));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches the row view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_main, parent, false);
            return new SpringViewHolder(view);
        }
    }

    public interface OnItemClickListener {
        /** A click on the menu entry with this label. */
        void accept(Object item);
    }

    /**
     * Stores the listener on both the view and the shared adapter so the two copies stay the same.
     */
    public final void setItemClick(OnItemClickListener onItemClickListener) {
        this.itemClick = onItemClickListener;
        MenuAdapter menuAdapter = getMenuAdapter();
        menuAdapter.itemClick = onItemClickListener;
    }

    /**
     * The adapter gets a copy of the list, while the field keeps the caller's list, whose size
     * hideMenu uses for the height; notifyDataSetChanged then rebinds every row.
     */
    public final void setMenu(List<String> list) {
        this.menu = list;
        MenuAdapter menuAdapter = getMenuAdapter();
        ArrayList<String> items = new ArrayList<>(list);
        menuAdapter.setItems(items);
        getMenuAdapter().notifyDataSetChanged();
    }

    public LsMenuView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflation must come before the findViewById calls below. The root starts non-clickable,
        // so taps pass through it; hideMenu sets it back to this state.
        View.inflate(context, R.layout.view_menu_main, this);
        ((RecyclerView) findViewById(R.id.recyclerView)).setAdapter(getMenuAdapter());
        ((ConstraintLayout) findViewById(R.id.root)).setOnClickListener(new DialogActionListener(this));
        ((ConstraintLayout) findViewById(R.id.root)).setClickable(false);
    }

    private final MenuAdapter getMenuAdapter() {
        return (MenuAdapter) this.menuAdapter.getValue();
    }

    public final OnItemClickListener getItemClick() {
        return this.itemClick;
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final List<String> getMenu() {
        return this.menu;
    }

    public final Subject<Boolean> getShowOrHideIdle() {
        return this.showOrHideIdle;
    }

    public final void setShowing(boolean showing) {
        this.showing = showing;
    }

    public final void hideMenu() {
        ((ConstraintLayout) findViewById(R.id.root)).setClickable(false);
        // Must be false before the fade starts, or its listener would skip every color.
        this.showing = false;
        Context context = getContext();
        // Applies each animated background color unless the menu has been shown again meanwhile.
        final class BackgroundColorListener extends Lambda<Unit> implements Function1<Object, Unit> {
            BackgroundColorListener() {
                super(1);
            }

            @Override
            public Unit invoke(Object value) {
                int color = ((Number) value).intValue();
                LsMenuView view = LsMenuView.this;
                // If the menu is shown again during the fade, later frames are dropped so they do
                // not overwrite the new background.
                if (!view.showing) {
                    ((ConstraintLayout) view.findViewById(R.id.root)).setBackgroundColor(color);
                }
                return Unit.INSTANCE;
            }
        }
        // Fades the root background from the dialog color to transparent over 300 ms, longer than the 250 ms
        // size animations.
        ColorAnimator.animateColor(context, ContextUtilsKt.getColorRes(context, R.color.backgroundDialog), Color.TRANSPARENT, 300L,
                new BackgroundColorListener(), null, 16);
        // Width runs from the _150sdp dimension down to 0 over 250 ms; the listener gets index 0
        // and the height listener index 1.
        ValueAnimator widthAnimator = ValueAnimator.ofInt(new int[]{(int) ContextUtilsKt.getDimen(context, R.dimen._150sdp), 0});
        widthAnimator.addUpdateListener(new MenuUpdateListener(this, 0));
        widthAnimator.setDuration((long) 250);
        widthAnimator.start();
        // Start height is row height times item count; for example, 4 items at a 70 px _35sdp give
        // 280 down to 0.
        ValueAnimator heightAnimator = ValueAnimator.ofInt(new int[]{((int) ContextUtilsKt.getDimen(context, R.dimen._35sdp)) * this.menu.size(), 0});
        heightAnimator.addUpdateListener(new MenuUpdateListener(this, 1));
        heightAnimator.setDuration((long) 250);
        heightAnimator.start();
        // Sent right after the animations start, while they are still running.
        this.showOrHideIdle.onNext(Boolean.FALSE);
    }

    public LsMenuView(Context context) {
        // Code-only constructor; with no attribute set, no XML attributes are applied.
        this(context, (AttributeSet) null);
    }
}
