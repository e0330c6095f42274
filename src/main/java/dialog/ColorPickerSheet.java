package dialog;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ColorAdapter;
import base.BaseBottomSheet;

import com.ls.notes.common.widget.ripple.LsRippleRelativeView;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * Bottom sheet listing colors, with the initial color preselected; a clicked color goes to
 * onColorSelected.
 */
public final class ColorPickerSheet extends BaseBottomSheet {
  public static final int DEFAULT_INDEX = 0;

  public final int initialColor;

  public final ob.l_2<Integer, fb.n_2> onColorSelected;

  public final fb.d_2 viewModelLazy;

  public final int layoutId;

  public ColorPickerSheet(int initialColor, ob.l_2<? super Integer, fb.n_2> onColorSelected) {
    this.initialColor = initialColor;
    this.onColorSelected = (ob.l_2<Integer, fb.n_2>) onColorSelected;
    // The adapter is resolved lazily, once, under synchronization, so every getViewModel call
    // returns the same instance.
    this.viewModelLazy = fb.e_2.a(fb.f_2.SYNCHRONIZED, new ColorViewModelFactory(this, null, null));
    this.layoutId = com.soha.notes.notebook.R.layout.sheet_color;
  }

  @Override
  public void Z() {
    // Each color click reaches the callback first; the subscriber registered below with action 1
    // then closes the sheet.
    ea.f_2 f_2 = getViewModel().colorClicks.k(new ActionConsumer(this, 0));

    r8.h_2<Lifecycle.Event> h_2 = AndroidLifecycleScopeProvider.c;

    // Tied to this sheet's lifecycle, so the click stream is not delivered after the sheet goes
    // away.
    ba.j_2 j_2 = (ba.j_2) AutoDisposeUtil.autoDisposable(a(), AndroidLifecycleScopeProvider.c, f_2, "this.`as`(AutoDispose.autoDisposable(provider))");
    j_2.d(new ActionConsumer(this, 1));
    this.P = true;
  }

  @Override
  public void initViews() {
    ColorAdapter adapter = getViewModel();
    // The selection must be set before the adapter is attached so the first bind shows the initial
    // color.
    adapter.selectedColor = this.initialColor;
    adapter.a.b();
    View view = this.R;
    ((RecyclerView) (view == null ? null : view.findViewById(com.soha.notes.notebook.R.id.recyclerColor))).setAdapter(getViewModel());
    view = this.R;
    ((LsRippleRelativeView) (view == null ? null : view.findViewById(com.soha.notes.notebook.R.id.viewCancel))).setOnClickListener(new DialogActionListener(this));
  }

  @Override
  public int getLayoutId() {
    return this.layoutId;
  }

  public final ColorAdapter getViewModel() {
    return (ColorAdapter) viewModelLazy.getValue();
  }
}
