package dialog;

import android.content.ComponentCallbacks;

import adapter.ColorAdapter;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Lazily supplies the ColorAdapter from the dependency container bound to the given callbacks;
 * qualifier and parameters are ignored.
 */
public final class ColorViewModelFactory extends Lambda implements ob.a_2 {
  public final ComponentCallbacks callbacks;

  public ColorViewModelFactory(ComponentCallbacks callbacks, uc.a_2 qualifier, ob.a_2 parameters) {
    super(0);
    this.callbacks = callbacks;
  }

  @Override
  public final Object a() {
    return wb.e_2.b(this.callbacks).a(Reflection.getOrCreateKotlinClass(ColorAdapter.class), null, null);
  }
}
