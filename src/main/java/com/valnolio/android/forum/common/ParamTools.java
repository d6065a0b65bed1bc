package com.valnolio.android.forum.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Gap class written from its callers (AccountTools, FcmTools): the app's own preferences file
 * ("FORUM_PREFERENCES", as app.forum.helper.PreferenceHelper names it) and the values kept in it.
 */
public class ParamTools {

    /**
     * Null for a null context.
     */
    public static SharedPreferences getSharedPreferences(Context context) {
        // Every caller shares the one private "FORUM_PREFERENCES" file. The platform keeps a
        // single instance per name in a process, so repeated calls are cheap.
        return context == null ? null : context.getSharedPreferences("FORUM_PREFERENCES", Context.MODE_PRIVATE);
    }

    /**
     * Null for a null context; the caller applies or commits it.
     */
    public static SharedPreferences.Editor getSharedPreferencesEditor(Context context) {
        SharedPreferences sp = getSharedPreferences(context);
        return sp == null ? null : sp.edit();
    }

    public static void setSharedPreferences(Context context, String key, String value) {
        SharedPreferences.Editor editor = getSharedPreferencesEditor(context);
        // apply() writes in the background and returns at once. A null value removes the key, and
        // a null context drops the write without a sign.
        if (editor != null) editor.putString(key, value).apply();
    }
}
