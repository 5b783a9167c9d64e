// Stand-in for the Google Mobile Ads SDK's internal error logger (not served here).
package logging;

import android.util.Log;

public final class AdLogger {
    private AdLogger() {
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
