package scheduler

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Base of [EventLoop]: an event loop is a dispatcher that runs its tasks on its own thread.
 */
abstract class EventLoopBase : CoroutineDispatcher()
