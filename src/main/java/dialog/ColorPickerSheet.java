/*
 * Sheet that lets the user pick a color from a ColorAdapter list. initViews marks the starting
 * color and wires the list and the cancel button, while onStart subscribes to the adapter's color
 * clicks, which first report the color through onColorSelected and then dismiss the sheet. The
 * subscription is bound to the sheet's lifecycle with AutoDispose, and both paths share one
 * adapter instance through adapterLazy.
 */
package dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapter.ColorAdapter;
import app.ui.ThemedSheetFragment;

import com.ls.notes.common.widget.ripple.LsRippleRelativeView;
import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.Observable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ColorPickerSheet extends ThemedSheetFragment {
  public final int initialColor;

  public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onColorSelected;

  public final Lazy adapterLazy;

  public final int layoutId;

  public ColorPickerSheet(int initialColor, kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> onColorSelected) {
    this.initialColor = initialColor;
    this.onColorSelected = (kotlin.jvm.functions.Function1<Integer, kotlin.Unit>) onColorSelected;
    // The adapter is resolved lazily, once, under synchronization, so every getAdapter call
    // returns the same instance.
    this.adapterLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ColorAdapterProvider(this, null, null));
    this.layoutId = com.soha.notes.notebook.R.layout.sheet_color;
  }

  @Override
  public void onStart() {
    // doOnNext runs before the subscriber's consumer, so each clicked color is reported before the
    // sheet is dismissed.
    Observable colorClicks = getAdapter().colorClicks.doOnNext(new ActionConsumer(this, 0));

    ObservableSubscribeProxy proxy = (ObservableSubscribeProxy) AutoDisposeUtil.autoDisposable(getLifecycle(), colorClicks, "this.`as`(AutoDispose.autoDisposable(provider))");
    proxy.subscribe(new ActionConsumer(this, 1));
    super.onStart();
  }

  @Override
  public void initViews() {
    ColorAdapter adapter = getAdapter();
    adapter.selectedColor = this.initialColor;
    // The full refresh makes existing rows rebind against the new selectedColor.
    adapter.notifyDataSetChanged();
    View view = getView();
    ((RecyclerView) (view == null ? null : view.findViewById(com.soha.notes.notebook.R.id.recyclerColor))).setAdapter(getAdapter());
    view = getView();
    ((LsRippleRelativeView) (view == null ? null : view.findViewById(com.soha.notes.notebook.R.id.viewCancel))).setOnClickListener(new DialogActionListener(this));
  }

  @Override
  public int getLayoutId() {
    return this.layoutId;
  }

  public final ColorAdapter getAdapter() {
    return (ColorAdapter) adapterLazy.getValue();
  }
}
