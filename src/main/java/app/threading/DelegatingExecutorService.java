/*
 * Exposes a thread pool as a plain ExecutorService. Each method passes its arguments straight to
 * the delegate and returns its result or exception unchanged, so task ordering, rejection and
 * shutdown rules are those of the wrapped pool.
 */
package app.threading;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

// Forwards every call to the wrapped executor.
public final class DelegatingExecutorService implements ExecutorService {
  /**
   * Ten seconds expressed in milliseconds, which is 10000.
   */
  public static final long SHUTDOWN_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(10L);
  public static volatile int instances = 0;
  /**
   * Typed as ExecutorService although the constructor only accepts a ThreadPoolExecutor, and set
   * once at construction.
   */
  @NonNull public final ExecutorService delegate;

  public DelegatingExecutorService(@NonNull ThreadPoolExecutor delegate) {
    this.delegate = delegate;
  }

  @Override
  public void execute(@NonNull Runnable runnable) {
    delegate.execute(runnable);
  }

  @NonNull
  @Override
  public Future<?> submit(@NonNull Runnable runnable) {
    return delegate.submit(runnable);
  }

  @NonNull
  @Override
  public <T> Future<T> submit(@NonNull Callable<T> callable) {
    return delegate.submit(callable);
  }

  @NonNull
  @Override
  public <T> Future<T> submit(@NonNull Runnable runnable, T t) {
    return delegate.submit(runnable, t);
  }

  @NonNull
  @Override
  public <T> List<Future<T>> invokeAll(@NonNull Collection<? extends Callable<T>> tasks)
      throws InterruptedException {
    // Blocks until every task finishes, and the returned futures follow the iteration order of
    // tasks.
    return delegate.invokeAll(tasks);
  }

  @NonNull
  @Override
  public <T> List<Future<T>> invokeAll(
      @NonNull Collection<? extends Callable<T>> tasks, long timeout, @NonNull TimeUnit unit)
      throws InterruptedException {
    return delegate.invokeAll(tasks, timeout, unit);
  }

  @NonNull
  @Override
  public <T> T invokeAny(@NonNull Collection<? extends Callable<T>> tasks)
      throws InterruptedException, ExecutionException {
    // Returns the result of one task that completed without throwing, and the remaining tasks are
    // cancelled.
    return delegate.invokeAny(tasks);
  }

  @Override
  public <T> T invokeAny(
      @NonNull Collection<? extends Callable<T>> tasks, long timeout, @NonNull TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return delegate.invokeAny(tasks, timeout, unit);
  }

  @Override
  public boolean awaitTermination(long timeout, @NonNull TimeUnit unit)
      throws InterruptedException {
    return delegate.awaitTermination(timeout, unit);
  }

  @Override
  public boolean isShutdown() {
    return delegate.isShutdown();
  }

  @Override
  public boolean isTerminated() {
    return delegate.isTerminated();
  }

  @Override
  public void shutdown() {
    // Stops accepting new tasks but lets queued ones run; call awaitTermination to wait for them.
    delegate.shutdown();
  }

  @NonNull
  @Override
  public List<Runnable> shutdownNow() {
    // Interrupts running tasks and returns the queued ones that never started.
    return delegate.shutdownNow();
  }

  @Override
  public String toString() {
    // Reports the delegate's own description, so logs show the pool's state.
    return delegate.toString();
  }
}
