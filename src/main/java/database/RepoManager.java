/*
 * Caches one RepoEntry per RepoInfo for a single app, building each entry's DatabaseConfig on
 * first lookup. The auth and App Check token providers are wrapped once in the constructor and
 * shared by every config this manager creates. Lookups are synchronized on the manager, so callers
 * passing an equal RepoInfo get the same entry.
 */
package database;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

import com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider;
import com.google.firebase.auth.internal.InternalAuthProvider;
import com.google.firebase.database.core.DatabaseConfig;
import com.google.firebase.database.core.RepoInfo;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.android.AndroidAuthTokenProvider;

public class RepoManager {

    public final Map<RepoInfo, RepoEntry> repos = new HashMap<>();
    public final FirebaseApp app;
    public final TokenProvider authProvider;
    public final TokenProvider appCheckProvider;

    /**
     * A repeat call with an equal RepoInfo returns the cached entry unchanged; the repo field of a
     * new entry is left unset here.
     */
    public synchronized RepoEntry getRepo(RepoInfo repoInfo) {
        RepoEntry entry = repos.get(repoInfo);
        if (entry == null) {
            DatabaseConfig options = new DatabaseConfig();
            // The persistence key comes from the app only when isDefaultApp() is false; otherwise the
            // new config keeps its default key.
            if (!app.isDefaultApp()) {
                // A deleted app fails here before any config is stored, so no entry is cached for
                // it.
                app.checkNotDeleted();
                options.setPersistenceKey(app.name);
            }
            synchronized (options) {
                options.firebaseApp = app;
            }
            options.authTokenProvider = authProvider;
            options.appCheckTokenProvider = appCheckProvider;
            entry = new RepoEntry(app, repoInfo, options);
            repos.put(repoInfo, entry);
        }
        return entry;
    }

    public RepoManager(FirebaseApp app, Deferred<InternalAuthProvider> authProvider,
                       Deferred<InteropAppCheckTokenProvider> appCheckProvider) {

        this.app = app;
        this.authProvider = new AndroidAuthTokenProvider(authProvider);
        this.appCheckProvider = new AndroidAppCheckTokenProvider(appCheckProvider);
    }
}
