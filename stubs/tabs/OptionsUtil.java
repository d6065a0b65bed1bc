package tabs;

import android.app.ActivityOptions;

/**
 * Facade for the renamed static holder tabs.OptionsUtil: androidx.browser CustomTabsIntent's
 * Api34Impl.setShareIdentityEnabled(options, enabled) (app/core2/ItemActionState getAction, API 34+).
 */
public final class OptionsUtil {
    private OptionsUtil() {}

    public static void setUsageTracking(ActivityOptions options, boolean enabled) {
        options.setShareIdentityEnabled(enabled);
    }
}
