package restore;

import app.repository.BackupRepository;

import io.reactivex.functions.Function;

import kotlin.Unit;

/** Restores the backup file at the path it is given (RestoreService, on an io thread). */
public final class RestoreMapper implements Function<String, Unit> {
    private final BackupRepository repository;

    public RestoreMapper(BackupRepository repository) {
        this.repository = repository;
    }

    @Override
    public Unit apply(String path) {
        // Blocks until the restore ends; an exception becomes the stream's error.
        repository.restore(path);
        // Unit: only completion matters.
        return Unit.INSTANCE;
    }
}
