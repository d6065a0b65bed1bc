// Stand-in for Crashlytics' settings transform (com.google.firebase.crashlytics.internal.settings.SettingsJsonTransform,
// under the app's renamed names app.config2.ConfigTransform / ng.SettingsJsonTransform; Crashlytics is not served
// here). Only the member the app calls. Its time source is the app's merged FlagSupplier, still unbuilt, so this
// waits in src/unbuilt/java and goes to stubs/ with it.
package app.config2;

import org.json.JSONException;
import org.json.JSONObject;

import app.shape.FlagSupplier;

/**
 * Builds a Config from the flag supplier and a settings JSON object.
 */
public interface ConfigTransform {
    /**
     * JSONException is declared so that an implementation may reject malformed settings.
     */
    Config createConfigFromJson(FlagSupplier flags, JSONObject json) throws JSONException;
}
