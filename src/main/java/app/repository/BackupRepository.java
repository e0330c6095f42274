package app.repository;

import app.model.BackupFile;

import io.reactivex.Observable;

import java.util.List;

/**
 * Backs the notes up to JSON files and restores them (BackupManager). A backup and a restore each
 * report where they stand as a stream of Progress values that starts with the current one.
 */
public interface BackupRepository {
    /** Writes every note to a new backup file; ignored while a backup or restore runs. */
    void backup();

    /** Adds the notes of the backup file at path to the database; ignored while a task runs. */
    void restore(String path);

    /** Reads the backup folder again and publishes its files through getBackupFiles(). */
    void loadBackupFiles();

    /** The backup files found by the last loadBackupFiles(), newest first; empty before it. */
    Observable<List<BackupFile>> getBackupFiles();

    /**
     * The backup's state: the current Progress on subscribing, then each change.
     */
    Observable<Progress> getBackupState();

    /**
     * The restore's state, likewise; a restore shows Parsing before Running.
     */
    Observable<Progress> getRestoreState();

    /** Where a backup or a restore stands. */
    abstract class Progress {
        /** True while the task runs. */
        public final boolean active;
        /** True while the task runs with no count to show. */
        public final boolean indeterminate;

        /**
         * Package-private, so only classes in app.repository can add kinds.
         */
        Progress(boolean active, boolean indeterminate) {
            this.active = active;
            this.indeterminate = indeterminate;
        }

        /** Nothing runs. */
        public static final class Idle extends Progress {
            public Idle() {
                super(false, false);
            }
        }

        /** A restore has started and reads its file. */
        public static final class Parsing extends Progress {
            public Parsing() {
                super(true, true);
            }
        }

        /** progress of max notes are done. */
        public static final class Running extends Progress {
            public final int max;
            public final int progress;
            /** progress and max under the names RestoreService reads. */
            public final int current;
            public final int total;

            /**
             * Takes max before progress: 3 of 10 notes done is Running(10, 3).
             */
            public Running(int max, int progress) {
                super(true, false);
                this.max = max;
                this.progress = progress;
                this.current = progress;
                this.total = max;
            }
        }

        /** The notes are being written to the file. */
        public static final class Saving extends Progress {
            public Saving() {
                super(true, true);
            }
        }

        /** The task is over; Idle follows a second later. */
        public static final class Finished extends Progress {
            /**
             * Inactive like Idle; only its type tells a task that just ended from no task.
             */
            public Finished() {
                super(false, false);
            }
        }
    }
}
