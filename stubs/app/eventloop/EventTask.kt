// Stand-in for the task the copied event loop queues (kotlinx.coroutines' DispatchedTask, here EventTask); no job reaches app.eventloop.EventLoop.
package app.eventloop

abstract class EventTask<T> : Runnable
