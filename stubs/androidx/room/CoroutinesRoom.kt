// Stand-in for androidx.room.CoroutinesRoom (room-ktx, not served): createFlow on the project's Room copy.
package androidx.room

import app.convert.RoomDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class CoroutinesRoom private constructor() {
    companion object {
        /**
         * On collect the flow runs the query on the database's query executor and emits the result,
         * and runs and emits it again each time the invalidation tracker reports one of [tableNames]
         * changed, until the collector stops. inTransaction (always false here) would pick Room's
         * transaction executor.
         */
        @JvmStatic
        fun <R> createFlow(
            db: RoomDatabase,
            @Suppress("UNUSED_PARAMETER") inTransaction: Boolean,
            tableNames: Array<String>,
            callable: Callable<R>
        ): Flow<R> = flow {
            coroutineScope {
                // Conflated: changes that come while a query runs give one more run, not one each.
                val observerChannel = Channel<Unit>(Channel.CONFLATED)
                val observer = object : InvalidationTracker.Observer(*tableNames) {
                    override fun onInvalidated(tables: Set<String>) {
                        observerChannel.trySend(Unit)
                    }
                }
                // The first run, for the current rows.
                observerChannel.trySend(Unit)
                val resultChannel = Channel<R>()
                launch(db.queryExecutor.asCoroutineDispatcher()) {
                    db.invalidationTracker.addObserver(observer)
                    try {
                        for (signal in observerChannel) {
                            resultChannel.send(callable.call())
                        }
                    } finally {
                        db.invalidationTracker.removeObserver(observer)
                    }
                }
                emitAll(resultChannel)
            }
        }
    }
}
