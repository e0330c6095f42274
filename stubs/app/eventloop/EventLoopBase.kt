// Stand-in for the base the copied event loop extends (kotlinx.coroutines' CoroutineDispatcher, here EventLoopBase); no job reaches app.eventloop.EventLoop, so it carries nothing.
package app.eventloop

abstract class EventLoopBase
