package utils;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Coroutine launching for Java callers.
 */
public final class Utils {
    private Utils() {}

    /**
     * Launches block (a {@code suspend CoroutineScope.() -> Unit}) in scope. A null context keeps
     * the scope's own; defaults is the Kotlin default-argument mask and is not read.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        // Start is always DEFAULT, so block is scheduled at once; EmptyCoroutineContext adds
        // nothing to the scope's context.
        return kotlinx.coroutines.BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
