package scheduler

import kotlinx.coroutines.Runnable

/**
 * A unit of work queued on an [EventLoop].
 */
abstract class Task : Runnable
