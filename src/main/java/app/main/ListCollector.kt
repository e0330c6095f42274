package app.main

import kotlinx.coroutines.flow.FlowCollector

class ListCollector<T>(private val viewModel: MainViewModel) : FlowCollector<T> {
    /**
     * Each emission must be a List; anything else throws ClassCastException.
     */
    override suspend fun emit(value: T) {
        viewModel.updateState(
            NotesUpdate(
                value as List<*>
            )
        )
    }
}

/** The presenter's reduce, under the name this collector uses. */
@Suppress("UNCHECKED_CAST")
internal fun MainViewModel.updateState(update: NotesReplacer) = reduce(update as (MainState) -> MainState)

/** The reducer that puts one emitted list of notes into the state. */
@Suppress("UNCHECKED_CAST", "FunctionName")
internal fun NotesUpdate(notes: List<*>) = NotesReplacer(notes as List<model.Note>)
