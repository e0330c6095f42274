package app.main

import kotlinx.coroutines.flow.FlowCollector

class NotesReplacer<T>(private val viewModel: MainViewModel) : FlowCollector<T> {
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
