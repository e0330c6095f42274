package com.ls.notes.common;

import android.content.Context;

import io.reactivex.subjects.BehaviorSubject;

/**
 * The app's remote configuration: the state of its fetch, and the "new feature" announcement it
 * carries (shown once per version by the main screen).
 */
public final class ConfigApp {
    public final Context context;
    /**
     * Replays the latest State to each new subscriber; it holds none until the first is pushed.
     */
    public final BehaviorSubject<State> state = BehaviorSubject.create();
    /**
     * Until a fetch loads them: no feature, and empty version and name.
     */
    public boolean featureEnabled;
    public String featureVersion = "";
    public String featureName = "";

    public ConfigApp(Context context) {
        this.context = context;
    }

    public abstract static class State {
        /** The fetch has started. */
        public static final class Ready extends State {
            public final int attempt;
            public final boolean fetching;

            /** Bit 0 of defaults leaves attempt at 0. */
            public Ready(int attempt, boolean fetching, int defaults) {
                // Kotlin-style default mask: Ready(5, true, 1) gives attempt 0.
                this.attempt = (defaults & 1) != 0 ? 0 : attempt;
                this.fetching = fetching;
            }
        }

        /** The fetched values are in ConfigApp. */
        public static final class Loaded extends State {
            /**
             * Stateless singletons, one instance per kind.
             */
            public static final Loaded INSTANCE = new Loaded();
        }

        public static final class NoNetwork extends State {
            public static final NoNetwork INSTANCE = new NoNetwork();
        }

        public static final class Failed extends State {
            public static final Failed INSTANCE = new Failed();
        }
    }
}
