package scheduler

/**
 * The continuation that a delay resumes: kotlinx.coroutines' own.
 */
typealias CancellableContinuation<T> = kotlinx.coroutines.CancellableContinuation<T>
