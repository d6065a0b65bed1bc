// Facade for the renamed static holder colors.ColorLoader (AppCompat's AppCompatResources, as
// app.ui.binding.ActivityBinding's TintTypedArray copy calls it). Only the members called in
// src/unbuilt.
package colors;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;

public final class ColorLoader {
    private ColorLoader() {}

    /** AppCompatResources.getColorStateList: the colour state list of the resource id. */
    public static ColorStateList load(Context context, int resourceId) {
        return AppCompatResources.getColorStateList(context, resourceId);
    }
}
