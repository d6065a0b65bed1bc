package com.bumptech.glide;

import android.content.Context;

import com.valnolio.android.forum.common.BasicTools;

/**
 * Gap: the app's preference helpers under the name its callers use; the work is BasicTools'.
 */
public final class CommonUtils2 {

    private CommonUtils2() {
    }

    public static String getStringPreference(Context context, String key) {
        return BasicTools.getStringSP(context, key);
    }

    public static void putStringPreference(Context context, String key, String value) {
        BasicTools.setStringSP(context, key, value);
    }

    public static boolean getBooleanPreference(Context context, String key) {
        return BasicTools.getBooleanSP(context, key);
    }

    public static void putBooleanPreference(Context context, String key, boolean value) {
        BasicTools.setBooleanSP(context, key, value);
    }

    public static void removePreference(Context context, String key) {
        BasicTools.setRemoveSP(context, key);
    }

    public static int getFontSize(Context context) {
        return BasicTools.getFontSize(context);
    }

    public static void saveLastEmail(Context context, String email) {
        BasicTools.setLastEmail(context, email);
    }
}
