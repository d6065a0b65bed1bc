package com.valnolio.android.forum.tools;

import android.content.Context;

/**
 * Facade for the renamed static holder com.valnolio.android.forum.tools.DisplayUtils, as called by
 * app.market5.OfferListAdapter: the night-mode flag and the list font size kept by KeepParamTools.
 */
public final class DisplayUtils {
    private DisplayUtils() {}

    /** KeepParamTools.isNight: whether night mode is on. */
    public static boolean isDarkTheme(Context context) {
        return KeepParamTools.isNight(context);
    }

    /** KeepParamTools.font: the list text size in sp (17 until set). */
    public static int getFontSize(Context context) {
        return KeepParamTools.font(context);
    }
}
