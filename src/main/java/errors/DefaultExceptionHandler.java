package errors;

import android.util.Log;

import app.threading.ExceptionHandler;

/**
 * The default {@link ExceptionHandler}: logs the error and lets the thread end.
 */
public final class DefaultExceptionHandler implements ExceptionHandler {
  private static final String TAG = "NamedThread";

  @Override
  public void handleException(Throwable th) {
    // The thread ends normally afterwards, since NamedThread caught the error.
    Log.e(TAG, "Uncaught error on a worker thread", th);
  }
}
