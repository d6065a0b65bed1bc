package com.valnolio.android.forum.tools;

import android.content.Context;

/**
 * Gap class written from its callers (market post and bid screens, the editors): whether the black
 * theme is on, which they use to pick the black or light layout and background colour. Both names
 * are AppConfig.isThemeBlack.
 */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    public static boolean isThemeBlack(Context context) {
        return AppConfig.isThemeBlack(context);
    }

    public static boolean isDarkMode(Context context) {
        return AppConfig.isThemeBlack(context);
    }
}
