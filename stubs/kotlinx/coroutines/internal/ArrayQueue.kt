// Stand-in for kotlinx.coroutines.internal.ArrayQueue (gone from kotlinx-coroutines 1.7.3), which app.eventloop.EventLoop queues its tasks in: a first-in first-out queue.
package kotlinx.coroutines.internal

class ArrayQueue<T : Any> {
    private val elements = ArrayDeque<T>()

    fun addLast(element: T) = elements.addLast(element)

    fun removeFirstOrNull(): T? = elements.removeFirstOrNull()
}
