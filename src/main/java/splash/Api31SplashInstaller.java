package splash;

import android.app.Activity;

/**
 * From API 31 the system draws the splash screen itself; the app theme is set the same way.
 */
public final class Api31SplashInstaller extends LegacySplashInstaller {
    /**
     * Adds nothing; install() sets AppTheme exactly as on older versions.
     */
    public Api31SplashInstaller(Activity activity) {
        super(activity);
    }
}
