/*
 * Supplies ColorPickerSheet's lazy adapter: each invoke resolves a ColorAdapter from the Koin
 * scope of the given component, with no qualifier or parameters.
 */
package dialog;

import android.content.ComponentCallbacks;

import adapter.ColorAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

public final class ColorAdapterProvider extends Lambda implements Function0 {
  public final ComponentCallbacks callbacks;

  public ColorAdapterProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
    super(0);
    this.callbacks = callbacks;
  }

  @Override
  public final Object invoke() {
    // Passing the Kotlin class of ColorAdapter lets Koin look up the definition by its type.
    return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(ColorAdapter.class), null, null);
  }
}
