package app.events;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/** Hands each value sent to the subscribers of events() at that time. */
public final class EventChannel<T> {
    /**
     * A value sent while nobody is subscribed is dropped, not kept for later.
     */
    private final PublishSubject<T> events = PublishSubject.create();

    public Observable<T> events() {
        return events;
    }

    public void send(T value) {
        events.onNext(value);
    }
}
