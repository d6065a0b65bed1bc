package theme;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Gap: switches the app-wide night mode (1 = MODE_NIGHT_NO, 2 = MODE_NIGHT_YES).
 */
public final class NightModeSwitcher {

    private NightModeSwitcher() {
    }

    public static void setNightMode(int mode) {
        // Applies to every activity of the app and may recreate those already started.
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
