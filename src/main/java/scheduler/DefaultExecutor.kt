package scheduler

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume

/**
 * Shared timer thread that resumes continuations after a delay.
 */
object DefaultExecutor {
    /**
     * A daemon thread, so pending delays never keep the JVM from exiting.
     */
    private val timer = Executors.newSingleThreadScheduledExecutor { runnable ->
        Thread(runnable, "DefaultExecutor").apply { isDaemon = true }
    }

    fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        // Resumes run on the single timer thread, one after another.
        val resume = Runnable { continuation.resume(Unit) }
        val future = timer.schedule(resume, timeMillis, TimeUnit.MILLISECONDS)
        // A cancelled wait drops its timer entry.
        continuation.invokeOnCancellation { future.cancel(false) }
    }
}
