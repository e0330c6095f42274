/*
 * Builds the splash-screen startup flow that, on first launch only, adds two welcome notes and
 * then clears the first-time flag. The flow emits the current time once. WelcomeNotesStep action 0
 * filters it on prefs.isFirstTime, action 1 creates the notes and action 2 sets the flag to false.
 */
package app.notes.task;

import com.ls.notes.common.util.Colors;
import com.ls.notes.feature.splash.SplashActivity;

import io.reactivex.Flowable;

import repository.NoteRepository;
import app.prefs.AppPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class SplashStartupTask extends BaseTask {

    public final SplashActivity activity;

    public final NoteRepository noteRepo;
    public final AppPreferences prefs;

    public SplashStartupTask(SplashActivity activity, AppPreferences prefs, NoteRepository noteRepo, Colors colors) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(noteRepo, "noteRepo");
        Intrinsics.checkNotNullParameter(colors, "colors");
        this.activity = activity;
        this.prefs = prefs;
        this.noteRepo = noteRepo;
    }

    @Override // BaseTask
    public Flowable buildFlow(Object params) {
        // params must be kotlin.Unit for the cast to pass.
        Intrinsics.checkNotNullParameter((kotlin.Unit) params, "params");
        return Flowable.just(System.currentTimeMillis()).filter(new WelcomeNotesStep(this, 0))
                .doOnNext(new WelcomeNotesStep(this, 1))
                .doOnNext(new WelcomeNotesStep(this, 2));
    }
}
