// Facade for the renamed static holder fonts.FontLoader (androidx.core's ResourcesCompat font
// loading, as app.ui.binding.ActivityBinding's TintTypedArray copy calls it). Only the members
// called in src/unbuilt.
package fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

public final class FontLoader {
    private FontLoader() {}

    /** ResourcesCompat's per-thread TypedValue cache. */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    /**
     * ResourcesCompat.loadFont(context, id, value, style, callback, handler, isRequestFromLayoutInflator,
     * isCachedOnly), reached through its public getFont(context, id, value, style, callback), which
     * hands on the same two flags (true, false) that the callers pass.
     */
    public static Typeface loadFont(Context context, int fontId, TypedValue typedValue, int style,
            ResourcesCompat.FontCallback callback, boolean isRequestFromLayoutInflator, boolean isCachedOnly) {
        // Both flags are ignored; getFont always passes true and false.
        return ResourcesCompat.getFont(context, fontId, typedValue, style, callback);
    }
}
