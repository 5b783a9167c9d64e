package scheduler

import x0.ArrayQueue

/**
 * Event loop that runs queued tasks on the thread that drives it.
 */
abstract class EventLoop : EventLoopBase() {
    var queue: ArrayQueue? = null

    /**
     * Counts the users of this [EventLoop] in order to know when it gets to zero to shutdown this event loop.
     */
    var useCount = 0L
    var shouldShutdown = false

    /**
     * Processes next event in this event loop.
     *
     * The result of this function is to be interpreted like this:
     * - `true` — A queued task was run.
     * - `false` — There was no queued task to run.
     */
    fun processNextEvent(): Boolean {
        // There is no queue until the first enqueue, so an unused loop reports no event.
        val taskQueue = queue ?: return false
        val head = taskQueue.head
        var next: Any? = null
        // head == tail means the queue is empty. Clearing the slot drops the reference to the task
        // once it has been taken.
        if (head != taskQueue.tail) {
            val elements = taskQueue.elements as Array<Any?>
            next = elements[head]
            elements[head] = null
            // Masking with size - 1 wraps the index only while the array length is a power of two,
            // and growth keeps it one by doubling.
            taskQueue.head = (head + 1) and (elements.size - 1)
            if (next == null) {
                throw NullPointerException("null cannot be cast to non-null type T of kotlinx.coroutines.internal.ArrayQueue")
            }
        }
        // next is still null here when the queue was empty.
        val task = next as Task?
        if (task != null) {
            task.run()
            return true
        }
        return false
    }

    /**
     * Returns [Long.MAX_VALUE] if there is no next event.
     */
    abstract fun nextTime(): Long

    fun enqueue(task: Task) {
        val taskQueue = queue ?: ArrayQueue(5).also { queue = it }
        val elements = taskQueue.elements as Array<Any?>
        val tail = taskQueue.tail
        elements[tail] = task
        taskQueue.tail = (elements.size - 1) and (tail + 1)
        val head = taskQueue.head
        // After a write, tail == head can only mean full, because equal indices otherwise mean
        // empty.
        if (taskQueue.tail == head) {
            // The ring buffer is full: double it and move the contents to its start
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(newElements, 0, head, elements.size)
            val current = taskQueue.elements as Array<Any?>
            val currentHead = taskQueue.head
            // For example, with length 8 and head 3, slots 3..7 move to 0..4 and slots 0..2 move
            // to 5..7, leaving head 0 and tail 8.
            current.copyInto(newElements, current.size - currentHead, 0, currentHead)
            taskQueue.elements = newElements
            taskQueue.head = 0
            taskQueue.tail = size
        }
    }

    abstract val thread: Thread

    /**
     * Increments [useCount] of this event loop. A confined use also marks the loop as [shouldShutdown].
     *
     * @param unconfined defines the type of the usage; unconfined uses are counted in the upper 32 bits of [useCount].
     */
    fun incrementUseCount(unconfined: Boolean = false) {
        // 4294967296 is 1 shl 32. For example, one confined use plus one unconfined use gives
        // 4294967297.
        useCount += if (unconfined) 4294967296L else 1L

        if (!unconfined)
            shouldShutdown = true
    }

    /**
     * Decrements [useCount]. If it gets to zero or less and this event loop [shouldShutdown],
     * then [shutdown] method is invoked.
     *
     * @param unconfined defines the type of [useCount] to be decremented. See [incrementUseCount] for details.
     */
    fun decrementUseCount(unconfined: Boolean = false) {
        useCount -= if (unconfined) 4294967296L else 1L

        // Shutdown also needs shouldShutdown, which only a confined increment sets here.
        if (useCount <= 0L && shouldShutdown) {
            shutdown()
        }
    }

    open fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        DefaultExecutor.scheduleResumeAfterDelay(timeMillis, continuation)
    }

    abstract fun shutdown()
}
