package dialog;

import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.uber.autodispose.lifecycle.CorrespondingEventsFunction;

import io.reactivex.Observable;

public final class AutoDisposeUtil {

  // Binds the observable to the lifecycle so that it is disposed with it.
  public static Object autoDisposable(Lifecycle lifecycle, CorrespondingEventsFunction<Lifecycle.Event> correspondingEvents, Observable observable, String description) {

    AndroidLifecycleScopeProvider provider = new AndroidLifecycleScopeProvider(lifecycle, correspondingEvents);

    z7.g_2 scope = new z7.g_2(provider);

    oa.a_2 converter = new oa.a_2(scope);

    return observable.as(new ba.d_2(converter));
  }
}
