/*
 * Process-wide wrapper around Android SharedPreferences: init stores the application context once,
 * and every getter and setter opens the named preference file in private mode through getPrefs.
 * Until init has run, reads fall back to their defaults or to empty or null strings, and writes
 * are skipped without error. Writes use apply, so the value is visible in memory at once and
 * reaches disk in the background. A dedicated preference file holds the post-config JSON and its
 * next-update time mark.
 */
package com.evrerio.internal.utility.repository;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore {

    /**
     * Set only by init; while it is null, getPrefs returns null and every read and write takes its
     * fallback path.
     */
    public static  Context appContext;

    public static final PreferenceStore INSTANCE = new PreferenceStore();

    /**
     * Only the first call takes effect, and the application context is stored, so a passed
     * activity is not retained by this static field.
     */
    public final void init(Context context) {
        if (appContext != null) {
            return;
        }
        appContext = context.getApplicationContext();
    }

    /**
     * Returns an empty string both when no context is set and when nothing has been saved yet.
     */
    public final String getPostConfigJson() {
        SharedPreferences prefs = getPrefs("_vpon_post_config");
        String string;
        if (prefs != null) {
            string = prefs.getString("_vpon_post_config_json", "");
        } else {
            string = null;
        }
        if (string == null) {
            return "";
        }
        return string;
    }

    /**
     * Before init there are no preferences, so the JSON is dropped rather than queued.
     */
    public final void savePostConfigJson(String json) {
        SharedPreferences prefs = INSTANCE.getPrefs("_vpon_post_config");
        SharedPreferences.Editor edit;
        SharedPreferences.Editor putString;
        if (prefs == null || (edit = prefs.edit()) == null || (putString = edit.putString("_vpon_post_config_json", json)) == null) {
            return;
        }
        putString.apply();
    }

    /**
     * Zero means no mark has been saved or no context is set.
     */
    public final long getNextUpdateTimeMark() {
        SharedPreferences prefs = INSTANCE.getPrefs("_vpon_post_config");
        if (prefs == null) {
            return 0L;
        }
        return prefs.getLong("_vpon_post_config_next_update_time_mark", 0L);
    }

    public final void saveNextUpdateTimeMark(long nextUpdateTimeMark) {
        SharedPreferences prefs = INSTANCE.getPrefs("_vpon_post_config");
        SharedPreferences.Editor edit;
        SharedPreferences.Editor putLong;
        if (prefs == null || (edit = prefs.edit()) == null || (putLong = edit.putLong("_vpon_post_config_next_update_time_mark", nextUpdateTimeMark)) == null) {
            return;
        }
        putLong.apply();
    }

    /**
     * Falls back to defaultValue when no context is set.
     */
    public final long getLongValue(String prefferName, String key, long defaultValue) {
        SharedPreferences prefs = getPrefs(prefferName);
        return prefs != null ? prefs.getLong(key, defaultValue) : defaultValue;
    }

    public final void putLongValue(String prefferName, String key, long value) {
        SharedPreferences prefs = getPrefs(prefferName);
        SharedPreferences.Editor edit;
        SharedPreferences.Editor putLong;
        if (prefs == null || (edit = prefs.edit()) == null || (putLong = edit.putLong(key, value)) == null) {
            return;
        }
        putLong.apply();
    }

    /**
     * Unlike the other getters, returns null instead of defaultValue when no context is set.
     */
    public final String getStringValue(String prefferName, String key, String defaultValue) {
        SharedPreferences prefs = getPrefs(prefferName);
        if (prefs != null) {
            return prefs.getString(key, defaultValue);
        }
        return null;
    }

    public final void putStringValue(String prefferName, String key, String value) {
        SharedPreferences prefs = getPrefs(prefferName);
        SharedPreferences.Editor edit;
        SharedPreferences.Editor putString;
        if (prefs == null || (edit = prefs.edit()) == null || (putString = edit.putString(key, value)) == null) {
            return;
        }
        putString.apply();
    }

    public final boolean getBooleanValue(String prefferName, String key, boolean defaultValue) {
        SharedPreferences prefs = getPrefs(prefferName);
        return prefs != null ? prefs.getBoolean(key, defaultValue) : defaultValue;
    }

    public final void putBooleanValue(String prefferName, String key, boolean value) {
        SharedPreferences prefs = getPrefs(prefferName);
        SharedPreferences.Editor edit;
        SharedPreferences.Editor putBoolean;
        if (prefs == null || (edit = prefs.edit()) == null || (putBoolean = edit.putBoolean(key, value)) == null) {
            return;
        }
        putBoolean.apply();
    }

    /**
     * Returns null before init; otherwise the platform returns the same SharedPreferences instance
     * for the same name.
     */
    public final SharedPreferences getPrefs(String prefferName) {
        Context context = appContext;
        if (context != null) {
            return context.getSharedPreferences(prefferName, Context.MODE_PRIVATE);
        }
        return null;
    }
}
