package com.ls.notes.feature.backup

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Looper
import android.view.View
import app.backup.BackupManager
import app.notes.dao.NoteDao
import app.repository.BackupRepository
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.checkItem
import com.google.gson.Gson
import com.ls.notes.common.widget.LsPreferenceView
import com.soha.notes.notebook.R
import item.ItemType
import model.Note
import model.NoteItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.text.SimpleDateFormat
import java.util.Date

/** The backup screen and its two services, as the Application wires them, over the notes database. */
@RunWith(RobolectricTestRunner::class)
class BackupAndRestoreTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The DAO as Koin, started by the Application, provides it.
     */
    private val dao = GlobalContext.get().get<NoteDao>()
    private val worker = Executors.newSingleThreadExecutor()

    @Before
    fun emptyTheBackupFolder() {
        // The backup test expects exactly one file, so files left by earlier tests are removed.
        File(BackupManager.backupDirectory).deleteRecursively()
    }

    @After
    fun stop() {
        worker.shutdownNow()
    }

    /** As the app's own tasks do, the database work runs on a background thread. */
    private fun <T> off(work: () -> T): T = worker.submit(Callable { work() }).get()

    @Test
    fun backupRowWritesOneFileWithTheNotesAndShowsItsTime() {
        val notes = listOf(note("Shopping", true, 2), note("Ideas", false, 0), note("Plans", false, 5))
        off { notes.forEach { dao.insert(it) } }
        val screen = Robolectric.buildActivity(BackupActivity::class.java).setup().get()

        // The click only starts the service; Robolectric records the start without running it, so
        // the test builds and starts it below.
        screen.findViewById<View>(R.id.backup).performClick()
        val service = Robolectric.buildService(BackupService::class.java, startedService(BackupService::class.java))
            .create().startCommand(0, 1)
        // The service stops itself once the backup is written; its work runs on io threads.
        waitFor { shadowOf(service.get()).isStoppedBySelf }
        service.destroy()

        val files = File(BackupManager.backupDirectory).listFiles()!!
        assertEquals(1, files.size)
        // The file holds the Gson JSON of a BackupManager.Backup.
        val backup = Gson().fromJson(files[0].readText(), BackupManager.Backup::class.java)
        assertEquals(3, backup.noteCount)
        // Compared as sets, since the order in the file is not what is tested.
        assertEquals(notes.map { it.formatJson }.toSet(), backup.notes.map { it.formatJson }.toSet())
        // The summary shows the file's modified time in this pattern, in the default locale and
        // time zone.
        val time = SimpleDateFormat("dd/MM/yyyy, HH:mm").format(Date(files[0].lastModified()))
        // Waited for, as the summary changes only after the io work ends.
        waitFor { screen.findViewById<LsPreferenceView>(R.id.backup).summary == time }
    }

    @Test
    fun restoreRowBringsBackTheNotesOfThePickedFile() {
        val notes = listOf(note("Shopping", true, 2), note("Ideas", false, 0), note("Plans", false, 5))
        val ids = off { notes.map { dao.insert(it) } }
        // A backup made straight through the repository, then the notes deleted, so the restore
        // has something to bring back.
        off { GlobalContext.get().get<BackupRepository>().backup() }
        off { dao.deleteByIds(ids) }
        val screen = Robolectric.buildActivity(BackupActivity::class.java).setup().get()
        // The restore row needs a non-empty file list; with none it only shows a toast, as the
        // last test checks.
        waitFor { screen.backupManager.backupFiles.blockingFirst().isNotEmpty() }

        screen.findViewById<View>(R.id.restore).performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // The only file is at index 0.
        dialog.checkItem(0)
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        // Runs the positive button's handler, which starts the service.
        shadowOf(Looper.getMainLooper()).idle()
        val service = Robolectric.buildService(RestoreService::class.java, startedService(RestoreService::class.java))
            .create().startCommand(0, 1)
        waitFor { shadowOf(service.get()).isStoppedBySelf }
        service.destroy()

        val restored = off { dao.getAllNotes() }
        assertEquals(3, restored.size)
        for (original in notes) {
            // single: each original comes back exactly once, matched by its item JSON.
            val copy = restored.single { it.formatJson == original.formatJson }
            assertEquals(original.getItems().map { it.type to it.content }, copy.getItems().map { it.type to it.content })
            assertEquals(original.isPin, copy.isPin)
            assertEquals(original.theme, copy.theme)
        }
        // The Idle state a second after Finished posts no progress notification (id -1) once the
        // service is gone.
        app.getSystemService(NotificationManager::class.java).cancelAll()
        // 1.3 s covers the one-second wait before Idle, with some margin.
        Thread.sleep(1300)
        assertEquals(0, app.getSystemService(NotificationManager::class.java).activeNotifications.count { it.id == -1 })
    }

    /** A restore's error paths: the system restarts the sticky service with no intent; the file is gone. */
    @Test
    fun restoreErrorPathsLeaveTheServiceAndLaterBackupsWorking() {
        val service = Robolectric.buildService(RestoreService::class.java).create().get()
        // A null intent, as on a sticky restart, must not crash and keeps the service sticky.
        assertEquals(Service.START_STICKY, service.onStartCommand(null, Service.START_FLAG_RETRY, 2))

        val repository = GlobalContext.get().get<BackupRepository>()
        // As in the service, where an error is only logged.
        runCatching { off { repository.restore(File(BackupManager.backupDirectory, "backup-gone.json").path) } }
        // A failed restore must not keep the next backup from working.
        off { repository.backup() }
        // One file: the folder was emptied before the test and the failed restore wrote none.
        assertEquals(1, File(BackupManager.backupDirectory).listFiles()?.size)
    }

    @Test
    fun restoreRowWithNoBackupFilesShowsTheToast() {
        val screen = Robolectric.buildActivity(BackupActivity::class.java).setup().get()
        // Lets the screen load its empty file list before the click.
        shadowOf(Looper.getMainLooper()).idle()

        screen.findViewById<View>(R.id.restore).performClick()

        assertEquals(app.getString(R.string.restore_file_empty), ShadowToast.getTextOfLatestToast())
    }

    private fun note(title: String, pinned: Boolean, colour: Int): Note {
        val items = listOf(NoteItem(ItemType.HEADING).apply { content = title },
            NoteItem(ItemType.CHECKBOX).apply { content = "first"; isChecked = true })
        // The items go in as Gson JSON in formatJson.
        return Note(formatJson = Gson().toJson(items)).apply { isPin = pinned; theme = colour }
    }

    private fun startedService(type: Class<*>): Intent {
        // Takes the start Robolectric recorded; with none recorded this throws, and a start of
        // another service fails the assert.
        val intent = shadowOf(app).nextStartedService
        assertEquals(type.name, intent.component!!.className)
        return intent
    }

    /** Runs the main looper until the condition holds; the services work on io threads. */
    private fun waitFor(condition: () -> Boolean) {
        // Gives up after five seconds.
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            // Main looper work posted from the io threads runs only when idled here.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
