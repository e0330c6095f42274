// Stand-in for Firebase's FirebaseApp; Firebase is not served here. One default app over the running Application, with placeholder options and the stand-in components (remote config, realtime database).
package com.google.firebase;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.database.FirebaseDatabaseComponent;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.Collections;

public class FirebaseApp {
    private static FirebaseApp defaultApp;

    private final Context applicationContext;
    /** name */
    public final String b = "[DEFAULT]";
    /** options */
    public final FirebaseOptions c = new FirebaseOptions();
    /** components: the remote-config and realtime-database stand-ins, one per app */
    public final ComponentRuntime d = new ComponentRuntime(Runnable::run, Collections.emptyList(),
            Component.builder(RemoteConfigComponent.class).factory(container -> new RemoteConfigComponent(this)).build(),
            Component.builder(FirebaseDatabaseComponent.class).factory(container -> new FirebaseDatabaseComponent(this)).build());

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * The real default app is set up at start by Firebase's init provider; the stand-in takes the
     * process's running Application on first use.
     */
    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            Context context = null;
            try {
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException ignored) {
            }
            if (context == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
            }
            defaultApp = new FirebaseApp(context.getApplicationContext());
        }
        return defaultApp;
    }

    /** getInstance() */
    public static FirebaseApp c() {
        return getInstance();
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    /** checkNotDeleted(): the stand-in app is never deleted. */
    public void b() {
    }

    /** isDefaultApp() */
    public boolean h() {
        return "[DEFAULT]".equals(b);
    }
}
