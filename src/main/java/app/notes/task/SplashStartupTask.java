package app.notes.task;

import com.ls.notes.common.util.Colors;
import com.ls.notes.feature.splash.SplashActivity;

import repository.NoteRepository;
import app.prefs.AppPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class SplashStartupTask extends BaseTask {

    public final SplashActivity activity;

    public final NoteRepository noteRepo;
    public final AppPreferences prefs;

    /**
     * colors is null-checked but not kept.
     */
    public SplashStartupTask(SplashActivity splashActivity, AppPreferences appPreferences, NoteRepository noteRepository, Colors colors) {
        Intrinsics.checkNotNullParameter(splashActivity, "activity");
        Intrinsics.checkNotNullParameter(appPreferences, "prefs");
        Intrinsics.checkNotNullParameter(noteRepository, "noteRepo");
        Intrinsics.checkNotNullParameter(colors, "colors");
        this.activity = splashActivity;
        this.prefs = appPreferences;
        this.noteRepo = noteRepository;
    }

    @Override // BaseTask
    public ea.d_2 buildFlow(Object params) {
        Intrinsics.checkNotNullParameter((kotlin.Unit) params, "params");
        // Steps 0, 1 and 2 share this task. In WelcomeNotesStep.accept, action 1 stores the
        // welcome notes and action 2 hands FALSE to isFirstTime.
        return ea.d_2.c(System.currentTimeMillis()).b(new WelcomeNotesStep(this, 0))
                .a(new WelcomeNotesStep(this, 1), la.a_2.d, la.a_2.c, la.a_2.c)
                .a(new WelcomeNotesStep(this, 2), la.a_2.d, la.a_2.c, la.a_2.c);
    }
}
