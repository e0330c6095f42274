package app.service;

/** Where the app reports what happened. */
public interface AnalyticsSink {
    /**
     * Reports one event, with a free-text value beside its key.
     */
    void logEvent(Event key, String value);

    enum Event {
        FAILED_FIREBASE_STORAGE,
        SUCCESS_FIREBASE_STORAGE
    }
}
