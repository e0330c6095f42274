package app.backup

import android.os.Environment
import app.model.BackupFile
import model.Note
import app.notes.dao.NoteDao
import app.notes.task.ReminderScheduler as ReminderNote
import app.repository.BackupRepository
import app.ui.runSafely
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import timber.log.Timber

class BackupManager(reminderNote: ReminderNote, private val noteDao: NoteDao) : BackupRepository {

    private val backupState = BehaviorSubject.createDefault<BackupRepository.Progress>(BackupRepository.Progress.Idle())
    private val restoreState = BehaviorSubject.createDefault<BackupRepository.Progress>(BackupRepository.Progress.Idle())
    private val backupFiles = BehaviorSubject.createDefault<List<BackupFile>>(emptyList())

    override fun backup() {
        if (isBusy()) {
            // If a backup or restore is running, ignore this request
            return
        }
        // Retrieve all the notes from the database
        val notes = noteDao.getAllNotes()
        // Keep track of how many notes we've exported
        val noteCount = notes.size
        val backupNotes = mutableListOf<BackupNote>()
        // Convert notes to a format that Gson can generate JSON from
        notes.forEachIndexed { index, note ->
            backupState.onNext(BackupRepository.Progress.Running(noteCount, index))
            val backupNote = BackupNote(
                formatJson = note.formatJson,
                date = note.date,
                reminderTime = note.reminderTime,
                isHidden = note.isHidden,
                theme = note.theme,
                isPin = note.isPin
            )
            backupNotes.add(backupNote)
        }
        backupState.onNext(BackupRepository.Progress.Saving())
        // Convert all the notes to JSON
        val json = Gson().toJson(Backup(noteCount, backupNotes))
        val bytes = json.toByteArray(Charsets.UTF_8)

        try {
            // mkdirs() returns false when the folders already exist; its result is ignored, and a
            // real failure surfaces when the file is opened.
            val path = File(backupDirectory)
            // Make sure all the directories exist
            path.mkdirs()
            // The backup file is named "backup-<yyyyMMddHHmmss>.json"
            val dateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
            val date = dateFormat.format(System.currentTimeMillis())
            val file = File(path, "backup-$date.json")
            // A second backup in the same second replaces the first in that file.
            FileOutputStream(file).use { it.write(bytes) }
        } catch (ex: Exception) {
            // A write failure is only reported; the state still moves on to Finished below.
            Timber.e(ex)
        }

        backupState.onNext(BackupRepository.Progress.Finished())

        val self = this
        // Return to idle after a second
        Timer().schedule(object : TimerTask() {
            override fun run() {
                self.backupState.onNext(BackupRepository.Progress.Idle())
            }
        }, 1000)
    }

    override fun getBackupFiles(): Observable<List<BackupFile>> {
        return backupFiles
    }

    override fun loadBackupFiles() {
        // listFiles() gives null when the folder is missing or unreadable; that is treated as no
        // files.
        val files = File(backupDirectory).listFiles() ?: arrayOf()
        val backupFiles = mutableListOf<BackupFile>()
        for (file in files) {
            // A file is left out of the list when this yields null, for example when it is empty
            // or not a backup.
            val backup = runSafely(false, BackupFileReader(file))
            if (backup != null) {
                // The count comes from the stored noteCount header, not from the size of the notes
                // list.
                val backupFile = BackupFile(file.path, file.lastModified(), backup.noteCount, file.length())
                backupFiles.add(backupFile)
            }
        }
        backupFiles.sortWith(BackupFileComparator())
        this.backupFiles.onNext(backupFiles)
    }

    override fun restore(path: String) {
        if (isBusy()) {
            // If a backup or restore is running, ignore this request
            return
        }
        // Signal that the restore has started
        restoreState.onNext(BackupRepository.Progress.Parsing())

        val self = this
        // An empty, missing, unreadable or malformed file gives null, so the null-safe calls below
        // restore nothing in that case and the state still ends.
        val backup = runSafely(body = BackupFileReader(File(path)))
        var i = 0
        // An empty or null backup gives a max of 0 and posts no Progress at all.
        val max = backup?.notes?.size ?: 0
        // Import the notes into the database
        backup?.notes?.forEach { note ->
            self.restoreState.onNext(BackupRepository.Progress.Running(max, i++))
            val noteDb = Note(formatJson = note.formatJson)
            noteDb.date = note.date
            noteDb.reminderTime = note.reminderTime
            noteDb.isHidden = note.isHidden
            noteDb.theme = note.theme
            noteDb.isPin = note.isPin
            // Restored notes are inserted next to the existing ones; nothing is deleted first.
            noteDao.insert(noteDb)
        }
        // Signal completion
        restoreState.onNext(BackupRepository.Progress.Finished())
        // Return to idle after a second
        Timer().schedule(object : TimerTask() {
            override fun run() {
                self.restoreState.onNext(BackupRepository.Progress.Idle())
            }
        }, 1000)
    }

    override fun getRestoreState(): Observable<BackupRepository.Progress> {
        return restoreState
    }

    override fun getBackupState(): Observable<BackupRepository.Progress> {
        return backupState
    }

    private fun isBusy(): Boolean {
        return backupState.value!!.active || restoreState.value!!.active
    }

    data class BackupNote(
        val formatJson: String,
        val date: Long,
        val reminderTime: Long,
        val isHidden: Boolean,
        val theme: Int,
        val isPin: Boolean
    )

    data class Backup(
        val noteCount: Int = 0,
        val notes: List<BackupNote> = emptyList()
    )

    companion object {

        /**
         * Resolves to the shared Documents folder plus "/LsNotes/Backups", which is used both to
         * write and to list backups.
         */
        val backupDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString() + "/LsNotes/Backups"

    }

}
