package com.bumptech.glide;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

/**
 * Facade for the renamed Compose static holder com.bumptech.glide.ColorResources (not Glide:
 * ColorResources_androidKt): colorResource(id, composer) = colorResource(id), as Color's packed long.
 */
public final class ColorResources {
    private ColorResources() {}

    public static long colorResource(int id, Composer composer) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }
}
