// Stand-in for the flow block of androidx.room.CoroutinesRoom.createFlow (R8 name app.convert.k_2; room-ktx is not served).
package app.convert

import androidx.room.InvalidationTracker
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

/**
 * The `flow { }` block NoteDaoImpl.observeNotes hands to FlowKt.flow: on collect it runs the
 * query on the database's query executor and emits the result, and runs and emits it again each
 * time the invalidation tracker reports one of [tableNames] changed, until the collector stops.
 * inTransaction (always false here) would pick Room's transaction executor; the constructor's last
 * argument is the continuation of Room's suspend lambda, always null here.
 */
class k_2<R>(
    @Suppress("UNUSED_PARAMETER") inTransaction: Boolean,
    private val db: RoomDatabase,
    private val tableNames: Array<String>,
    private val callable: Callable<R>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (FlowCollector<R>, Continuation<Unit>) -> Any? {

    private val block: suspend FlowCollector<R>.() -> Unit = {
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

    /** Runs the block as the suspend function `suspend FlowCollector<R>.() -> Unit` is called. */
    override fun invoke(collector: FlowCollector<R>, completion: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(collector, completion)
}
