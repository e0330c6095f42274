package dialog;

import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;

public final class AutoDisposeUtil {

  // Binds the observable to the lifecycle so that it is disposed with it.
  public static Object autoDisposable(Lifecycle lifecycle, Observable observable, String description) {

    AndroidLifecycleScopeProvider provider = AndroidLifecycleScopeProvider.from(lifecycle);

    return observable.as(AutoDispose.autoDisposable(provider));
  }
}
