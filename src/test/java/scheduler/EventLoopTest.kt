/*
 * Exercises EventLoop through a minimal subclass that runs on the test thread, reports no timed
 * work, counts shutdowns and rejects dispatch. The tests check the task queue's order while it
 * grows, the use counts that trigger shutdown, and delayed resumption.
 */
package scheduler

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Runnable
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class EventLoopTest {
    private class Loop : EventLoop() {
        var shutdowns = 0
        override val thread: Thread = Thread.currentThread()
        /**
         * Long.MAX_VALUE reports no delayed work, so only queued tasks drive processNextEvent.
         */
        override fun nextTime() = Long.MAX_VALUE
        override fun shutdown() { shutdowns++ }
        override fun dispatch(context: CoroutineContext, block: Runnable) = throw UnsupportedOperationException()
    }

    private val loop = Loop()
    private val ran = mutableListOf<Int>()

    /**
     * Each task appends its own number, so the ran list records execution order.
     */
    private fun enqueue(range: IntRange) = range.forEach { i ->
        loop.enqueue(object : Task() { override fun run() { ran += i } })
    }

    @Test
    fun runsTasksInOrderAcrossGrowthOfTheRing() {
        // An empty queue reports false.
        assertFalse(loop.processNextEvent())
        enqueue(0..2)
        loop.processNextEvent()
        // Two tasks run, leaving task 2 queued with the head moved past the start.
        loop.processNextEvent()
        // The ring fills with its head away from slot 0, so growing must unwrap it.
        enqueue(3..19)
        while (loop.processNextEvent()) {}
        assertEquals((0..19).toList(), ran)
        assertFalse(loop.processNextEvent())
    }

    @Test
    fun shutsDownOnlyWhenAConfinedUseEnds() {
        // An unconfined use alone never shuts the loop down.
        loop.incrementUseCount(unconfined = true)
        loop.decrementUseCount(unconfined = true)
        assertEquals(0, loop.shutdowns)

        loop.incrementUseCount()
        loop.incrementUseCount(unconfined = true)
        // Releasing the confined use while an unconfined one remains does not shut it down.
        loop.decrementUseCount()
        assertEquals(0, loop.shutdowns)
        loop.decrementUseCount(unconfined = true)
        // Releasing the last use, after a confined one existed, shuts it down exactly once.
        assertEquals(1, loop.shutdowns)
    }

    @Test
    fun resumesAfterTheDelay() = runBlocking {
        val start = System.nanoTime()
        suspendCancellableCoroutine<Unit> { loop.scheduleResumeAfterDelay(50, it) }
        // At least 50 ms, that is 50,000,000 ns, must pass before resumption.
        assertTrue(System.nanoTime() - start >= 50_000_000)
    }
}
