// Stand-in for Crashlytics' version-3 settings transform (com.google.firebase.crashlytics.internal.settings.
// SettingsV3JsonTransform, under the app's renamed name; Crashlytics is not served here). Only the members the app
// calls. There is no crash-report service to take the served settings from, so it answers the same default settings
// as the default transform (LogAndFlagHelper.createDefaultConfig). Waits in src/unbuilt/java with ConfigTransform.
package app.config2;

import org.json.JSONObject;

import app.shape.FlagSupplier;

public class SettingsTransformV3 implements ConfigTransform {
    /**
     * Stored but never read; every kind answers the same way.
     */
    public final int kind;

    public SettingsTransformV3(int kind) {
        this.kind = kind;
    }

    @Override
    public Config createConfigFromJson(FlagSupplier flags, JSONObject json) {
        // json is ignored. Any input, null or malformed included, yields the default config built
        // from flags, and nothing is thrown here.
        return LogAndFlagHelper.createDefaultConfig(flags);
    }
}
