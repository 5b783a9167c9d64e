package splash;

import android.app.Activity;

import com.telralin.muhabbatshayari.R;

/**
 * Ends the splash theme of the launching screen: the app's own theme is set before its views are made.
 */
public class LegacySplashInstaller {
    public final Activity activity;

    public LegacySplashInstaller(Activity activity) {
        this.activity = activity;
    }

    public void install() {
        // Must precede setContentView, or views inflate with the splash theme's attributes.
        activity.setTheme(R.style.AppTheme);
    }
}
