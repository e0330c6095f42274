/*
 * Counts the users that keep a coroutine dispatcher's event loop alive, and holds a lazily created
 * queue of tasks that are run one at a time on request. Each use adds a unit to one shared count,
 * and an unconfined use weighs 1 shl 32. A confined use marks the loop for shutdown, and shutdown
 * runs once a decrement leaves the count at zero or below.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.eventloop

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.internal.ArrayQueue

abstract class EventLoop : CoroutineDispatcher() {

    var useCount = 0L
    var shouldShutdown = false
    var queue: ArrayQueue<EventTask<*>>? = null


    fun enqueue(task: EventTask<*>) {
        val taskQueue = queue ?: ArrayQueue<EventTask<*>>().also { queue = it }
        taskQueue.addLast(task)
    }

    fun isActive(): Boolean {
        // True only when the count reaches one unconfined unit, so a single confined use (count 1)
        // does not make the loop active.
        return useCount >= unitFor(true)
    }

    fun incrementUseCount(unconfined: Boolean) {
        useCount += unitFor(unconfined)
        if (!unconfined) shouldShutdown = true
    }

    fun decrementUseCount(unconfined: Boolean) {
        useCount -= unitFor(unconfined)
        if (useCount > 0) return
        if (shouldShutdown) shutdown()
    }

    // Unconfined uses are counted in the upper 32 bits.
    fun unitFor(unconfined: Boolean) = if (unconfined) 1L shl 32 else 1L

    fun processNextTask(): Boolean {
        // Returns false when the queue was never created or is empty; otherwise it runs exactly
        // one task.
        val task = queue?.removeFirstOrNull() ?: return false
        task.run()
        return true
    }

    open fun shutdown() {}
}
