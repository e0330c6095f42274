package app.main

/**
 * Suspends for as long as the note flow stays active, replacing state on every emission.
 */
suspend fun bindView(viewModel: MainViewModel) =
    viewModel.noteDao.getNotes().collect(
        NotesReplacer(viewModel)
    )
