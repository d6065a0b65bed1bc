// Facade for the renamed static holder drawables.DrawableLoader (AppCompat's AppCompatResources,
// as app.ui.binding.ActivityBinding's TintTypedArray copy calls it). Only the members called in
// src/unbuilt.
package drawables;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class DrawableLoader {
    private DrawableLoader() {}

    /** AppCompatResources.getDrawable: the drawable of the resource id, vector and tinted ones included. */
    public static Drawable load(Context context, int resourceId) {
        return AppCompatResources.getDrawable(context, resourceId);
    }
}
