package app.threading;

import androidx.annotation.NonNull;

/**
 * A thread made by {@link NamedThreadFactory}: named as given, a daemon when the factory says so,
 * and anything its runnable throws goes to the factory's {@link ExceptionHandler}.
 */
public final class NamedThread extends Thread {
  @NonNull private final NamedThreadFactory factory;

  public NamedThread(
      @NonNull NamedThreadFactory factory, @NonNull Runnable runnable, @NonNull String name) {
    super(runnable, name);
    this.factory = factory;
    // setDaemon must come before start(), hence the constructor.
    setDaemon(factory.daemon);
  }

  @Override
  public void run() {
    // Catching here keeps the error from the thread's uncaught handler, so it never ends the
    // process.
    try {
      super.run();
    } catch (Throwable th) {
      factory.exceptionHandler.handleException(th);
    }
  }
}
