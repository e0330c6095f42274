package app.main

import app.notes.dao.NoteDao
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends for as long as the note flow stays active, replacing state on every emission.
 */
suspend fun bindView(viewModel: MainViewModel) =
    viewModel.noteDao.getNotes().collect(
        ListCollector(viewModel)
    )

/** The main screen's presenter under the name the coroutine code uses. */
typealias MainViewModel = MainPresenter

/** The notes, pinned first then newest first, again after every change (NoteDao.observeNotes). */
internal fun NoteDao.getNotes() = observeNotes()

/**
 * The coroutine MainActivity launches on its lifecycle scope (built as the compiled lambda is, with
 * a presenter and a null continuation): it runs [bindView] until the screen's lifecycle ends.
 */
class BindViewCoroutine(private val viewModel: MainViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = bindView(viewModel)
}
