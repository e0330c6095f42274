/*
 * Holds a screen's state in a BehaviorSubject seeded with an initial value, replays the latest
 * value to each view passed to bind, and advances it through reduce. A view's subscription ends
 * with that view's lifecycle, while disposables lives until the presenter is cleared.
 */
package app.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;

import app.convert.Dispatcher;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.Observable;
import app.scheduler.TaskScheduler;
import io.reactivex.subjects.BehaviorSubject;

import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public abstract class BasePresenter<View extends StateView<? super State>, State> extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final BehaviorSubject<State> state;

    public BasePresenter(State initialState) {
        this.state = BehaviorSubject.createDefault(initialState);
    }

    public void bind(View view) {
        // Because the subject is a BehaviorSubject, a freshly bound view first gets the current
        // state and then every later one, delivered on the app's task scheduler.
        Observable<State> observable = state.observeOn(TaskScheduler.getScheduler());
        Lifecycle lifecycle = view.getLifecycle();
        AndroidLifecycleScopeProvider scopeProvider = AndroidLifecycleScopeProvider.from(lifecycle);
        ((ObservableSubscribeProxy) ScopeHelper.collectWith(scopeProvider, observable, "this.`as`(AutoDispose.a" +
            "utoDisposable(provider))")).subscribe(new Dispatcher(view));
    }

    @Override
    public void onCleared() {
        disposables.dispose();
    }

    /**
     * Replaces the state with reducer applied to the current value; for example, a count of 2 and
     * a reducer adding one pushes 3 to bound views. If the subject holds no value, nothing is
     * emitted.
     */
    public final void reduce(Function1<? super State, ? extends State> reducer) {
        Intrinsics.checkNotNullParameter(reducer, "reducer");
        State current = state.getValue();
        if (current != null) {
            state.onNext(reducer.invoke(current));
        }
    }
}
