/*
 * Turns clicks on one Android view into an RxJava stream. Each subscription installs a listener
 * that emits a fixed marker object per click, and disposing the subscription clears the view's
 * click listener. Subscribing from a thread other than the main thread ends in onError and never
 * touches the view.
 */
package app.view.click;

import android.os.Looper;
import android.view.View;

import app.check.OnceRunner;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class ViewClickObservable extends Observable<Object> {

  public final View view;

  @Override public void subscribeActual(Observer<? super Object> observer) {
    boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();

    if (!isMainThread) {
      observer.onError(new IllegalStateException(
               "Expected to be called on the main thread but was "
              + Thread.currentThread().getName()));
      return;
    }

    ClickDisposableListener listener = new ClickDisposableListener(view, observer);
    // onSubscribe runs before the listener is installed, so the observer holds the disposable
    // before any click can reach it.
    observer.onSubscribe(listener);
    view.setOnClickListener(listener);
  }

  public ViewClickObservable(View view) {
    this.view = view;
  }

  public static final class ClickDisposableListener extends OnceRunner
      implements View.OnClickListener {

    public final View view;
    public final Observer<? super Object> observer;

    @Override public void onClick(View v) {
      // Skip emitting once the subscription has been disposed.
      if (!isDisposed()) {
        observer.onNext(com.jakewharton.rxbinding2.internal.Notification.INSTANCE);
      }
    }

    public ClickDisposableListener(View view, Observer<? super Object> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override public void onRun() {
      // Setting null removes whatever click listener the view holds at that moment, so no further
      // clicks reach the observer.
      view.setOnClickListener(null);
    }
  }
}
