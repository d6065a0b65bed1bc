package omidutils;

import android.view.WindowManager;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for Open Measurement SDK internals (Vpon's R8-renamed copy, not served): only what com.evrerio.controller.impl.AbsOmController calls; it measures and sends nothing. */
public final class JsonHelper {
    public static float density;
    public static WindowManager windowManager;

    private JsonHelper() {
    }

    public static void put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (JSONException | NullPointerException e) {
            // the event field is left out
        }
    }
}
