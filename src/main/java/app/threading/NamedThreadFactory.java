/*
 * Creates threads numbered in creation order, each named from the factory's name and built with
 * this factory passed in alongside the task.
 */
package app.threading;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
  public int threadNum;
  @NonNull public final String name;
  public final ExceptionHandler exceptionHandler;
  public final boolean daemon;

  public NamedThreadFactory(
      @NonNull String name, ExceptionHandler exceptionHandler, boolean daemon) {
    this.name = name;
    this.exceptionHandler = exceptionHandler;
    this.daemon = daemon;
  }

  @Override
  public synchronized Thread newThread(@NonNull Runnable runnable) {
    // Synchronized so two callers never get the same number; with name "disk" the first two
    // threads are glide-disk-thread-0 and glide-disk-thread-1.
    Thread result = new NamedThread(this, runnable, "glide-" + name + "-thread-" + threadNum);
    threadNum++;
    return result;
  }
}
