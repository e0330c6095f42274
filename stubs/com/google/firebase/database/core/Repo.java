// Stand-in for Firebase Realtime Database's core.Repo; the Realtime Database is not served here. Its string form is the database URL; scheduleNow runs the work at once (there is no run loop).
package com.google.firebase.database.core;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.snapshot.EmptyNode;
import com.google.firebase.database.snapshot.IndexedNode;

public class Repo {
    public final RepoInfo repoInfo;

    public Repo(RepoInfo repoInfo) {
        this.repoInfo = repoInfo;
    }

    public void scheduleNow(Runnable runnable) {
        runnable.run();
    }

    @Override
    public String toString() {
        return repoInfo.toString();
    }

    /**
     * The Runnable that Repo.getValue(query) schedules (an anonymous class in the library). The
     * stand-in database holds nothing, so the read completes with an empty snapshot.
     */
    public static final class GetValueRunnable implements Runnable {
        private final Repo repo;
        private final DatabaseReference reference;
        private final TaskCompletionSource<DataSnapshot> source;

        public GetValueRunnable(Repo repo, DatabaseReference reference, TaskCompletionSource<DataSnapshot> source) {
            this.repo = repo;
            this.reference = reference;
            this.source = source;
        }

        @Override
        public void run() {
            source.trySetResult(new DataSnapshot(reference, IndexedNode.from(EmptyNode.Empty())));
        }
    }
}
