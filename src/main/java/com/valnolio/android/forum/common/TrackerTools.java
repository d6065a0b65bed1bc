/*
 * Caches a FirebaseAnalytics instance and three user settings read from the default preferences:
 * user id, theme and font size. initFirebase, getFont and getTheme each call initParams first.
 * That call loads the values on the first call with a non-null context and never again, so later
 * preference changes are not picked up.
 */
package com.valnolio.android.forum.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

public class TrackerTools {

    private static FirebaseAnalytics firebase;

    private static long uid;
    private static String theme;
    private static int font;

    private static boolean isInitParams = false;

    public static FirebaseAnalytics initFirebase(Context context) {
        firebase = getFirebase(context);
        initParams(context);

        // setUserId is skipped when getUserId gives zero or less, so an id is attached only when
        // it is positive.
        if (firebase != null && uid > 0) {
            firebase.setUserId(String.valueOf(uid));
        }
        return firebase;
    }

    public static int getFont(Context context) {
        initParams(context);
        return font;
    }

    public static String getTheme(Context context) {
        initParams(context);
        return theme;
    }

    private static void initParams(Context context) {
        if (context == null)
            return;

        if (isInitParams)
            return;

        isInitParams = true;

        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);

        uid = AccountTools.getUserId(context);
        // Reads the ThemeBlack key written by M01SharedPreference.setNightMode: true gives "dark"
        // and false or missing gives "light".
        theme = (settings.getBoolean("ThemeBlack", false)) ? "dark" : "light";
        font = UtilTools.getInt(settings.getString("font_size", null), 17);

    }

    private synchronized static FirebaseAnalytics getFirebase(Context context) {
        if (firebase == null && context != null) {
            firebase = FirebaseAnalytics.getInstance(context);
        }
        return firebase;
    }

}
