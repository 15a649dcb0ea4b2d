/*
 * Lazily created shared logger: the first getInstance call makes the instance and later calls
 * return it.
 */
package errors;

import android.util.Log;

/**
 * Logs the errors the splash screens catch.
 */
public final class ErrorLogger {
    public static ErrorLogger instance;

    public static ErrorLogger getInstance() {
        if (instance == null) {
            instance = new ErrorLogger();
        }
        return instance;
    }

    public final void log(Throwable e) {
        Log.e("ErrorLogger", String.valueOf(e), e);
    }
}
