// Stand-in for Firebase's FirebaseApp; firebase-common is served, but its FirebaseApp needs the google-services settings (google_app_id) that the app does not carry. One default app over the running Application, with placeholder options and the stand-in components (remote config, realtime database).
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
    public final String name = "[DEFAULT]";
    public final FirebaseOptions options = new FirebaseOptions();
    /** the remote-config and realtime-database stand-ins, one per app */
    public final ComponentRuntime componentRuntime = new ComponentRuntime(Runnable::run, Collections.emptyList(),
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

    public Context getApplicationContext() {
        return applicationContext;
    }

    /** The stand-in app is never deleted. */
    public void checkNotDeleted() {
    }

    public boolean isDefaultApp() {
        return "[DEFAULT]".equals(name);
    }
}
