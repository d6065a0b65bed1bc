/*
 * Dispatches JsonDeserializer calls to one of four static helpers, chosen by the mode fixed at
 * construction. This lets one class be registered separately for dates, photos, categories and
 * market viewers.
 */
package app.json;

import com.valnolio.android.forum.gson.M01GSON;

import java.lang.reflect.Type;

import adapter.JsonDeserializationContext;
import adapter.JsonDeserializer;
import adapter.JsonElement;

public final class GsonAdapter implements JsonDeserializer {
    public final int mode;

    public GsonAdapter(int i) {
        this.mode = i;
    }

    @Override // adapter.JsonDeserializer
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        switch (this.mode) {
            case 0:
                return M01GSON.deserializeDate(jsonElement, type, jsonDeserializationContext);
            case 1:
                return M01GSON.deserializePhotos(jsonElement, type, jsonDeserializationContext);
            case 2:
                return M01GSON.deserializeCategory(jsonElement, type, jsonDeserializationContext);
            // Any mode other than 0, 1 or 2 falls through to the market-viewer helper.
            default:
                return M01GSON.deserializeMarketViewer(jsonElement, type, jsonDeserializationContext);
        }
    }
}
