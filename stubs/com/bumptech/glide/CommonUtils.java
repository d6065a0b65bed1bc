package com.bumptech.glide;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

/**
 * Facade for the renamed Compose static holder com.bumptech.glide.CommonUtils (not Glide; R8 merged
 * helpers into it): getThemeColor(id, composer) and colorResource(id, composer) both hand on to ui
 * {@code colorResource(id)} (ColorResources_androidKt), the colour as Color's packed long. Of the app's
 * own members R8 moved here, logAnalyticsEvent(context, category, action, label) hands on to
 * EventTools.sendGaEvent (the same Firebase event); ActionButtons is not here yet.
 */
public final class CommonUtils {
    private CommonUtils() {}

    public static long getThemeColor(int id, Composer composer) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }

    public static long colorResource(int id, Composer composer) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }

    public static void logAnalyticsEvent(android.content.Context context, String category, String action, String label) {
        com.valnolio.android.forum.common.EventTools.sendGaEvent(context, category, action, label);
    }
}
