/*
 * Checks that NamedThreadFactory numbers its threads per factory from 0 under a
 * "glide-<name>-thread-" prefix, sets the daemon flag it is given, and hands an exception thrown
 * by a thread's runnable to the handler.
 */
package app.threading

import java.util.concurrent.atomic.AtomicReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class NamedThreadFactoryTest {
    @Test
    fun countsNamesSetsDaemonAndHandsErrorsToTheHandler() {
        val caught = AtomicReference<Throwable>()
        val factory = NamedThreadFactory("disk", { caught.set(it) }, true)
        val boom = IllegalStateException("boom")
        val first = factory.newThread { throw boom }
        val second = factory.newThread {}
        assertEquals("glide-disk-thread-0", first.name)
        assertEquals("glide-disk-thread-1", second.name)
        assertTrue(first.isDaemon)
        assertFalse(NamedThreadFactory("net", caught::set, false).newThread {}.isDaemon)

        first.start()
        // join waits until the handler has run, and the AtomicReference carries the error across
        // from the thread.
        first.join()
        assertSame(boom, caught.get())
    }
}
