package dialog;

import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public final class AutoDisposeUtil {

  // Binds the observable to the lifecycle so that it is disposed with it.
  public static Object autoDisposable(Lifecycle lifecycle, r8.h_2 correspondingEvents, ea.f_2 observable, String description) {

    AndroidLifecycleScopeProvider provider = new AndroidLifecycleScopeProvider(lifecycle, correspondingEvents);

    z7.g_2 scope = new z7.g_2(provider);

    oa.a_2 converter = new oa.a_2(scope);

    return observable.g(new ba.d_2(converter));
  }
}
