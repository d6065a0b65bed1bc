package tabs;

import android.app.ActivityOptions;

/**
 * Facade for the renamed static holder tabs.OptionsFactory: androidx.browser CustomTabsIntent's
 * Api23Impl.makeBasicActivityOptions() = ActivityOptions.makeBasic() (app/core2/ItemActionState getAction).
 */
public final class OptionsFactory {
    private OptionsFactory() {}

    public static ActivityOptions create() {
        return ActivityOptions.makeBasic();
    }
}
