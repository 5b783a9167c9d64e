/*
 * Callback contract for receiving a Throwable, with one shared default handler held as a constant.
 */
package app.threading;

import errors.DefaultExceptionHandler;

public abstract interface ExceptionHandler {
    public final static DefaultExceptionHandler defaultHandler = new DefaultExceptionHandler();

    public abstract void handleException(Throwable th);
}
