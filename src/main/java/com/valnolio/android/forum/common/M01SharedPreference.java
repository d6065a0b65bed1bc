/*
 * Keeps static handles to two preference stores and reads and writes the night-mode flag and the
 * screen-mode string in the default one. load must run first: until it does, the setters do
 * nothing and the getters return false or null. load opens each store only once, so later calls,
 * even with another Context, reuse the first handles.
 */
package com.valnolio.android.forum.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class M01SharedPreference {

    protected static SharedPreferences settings;
    protected static SharedPreferences.Editor editorForStatus;

    protected static SharedPreferences privateSettings;
    protected static SharedPreferences.Editor privateEditorForStatus;

    /**
     * Returns false only when opening a store throws; the stack trace is printed, and any handle
     * opened before the failure is kept.
     */
    public static boolean load (Context mContext) {
        try {
            if (settings == null) {
                settings = PreferenceManager.getDefaultSharedPreferences(mContext);
                editorForStatus = settings.edit();
            }

            if (privateSettings == null) {
                privateSettings = mContext.getSharedPreferences("FORUM_PREFERENCES", Context.MODE_PRIVATE);
                privateEditorForStatus = privateSettings.edit();
            }

            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    //儲存夜間模式
    public static void setNightMode(boolean isNightMode) {
        if (editorForStatus != null) {
            // commit writes synchronously; the same ThemeBlack key is read by TrackerTools.
            editorForStatus.putBoolean("ThemeBlack", isNightMode).commit();
        }
    }

//儲取夜間模式
    public static boolean isNightMode() {
        boolean isNightMode = false;
        if (settings != null) {
            isNightMode =  settings.getBoolean("ThemeBlack", false);
        }
        return isNightMode;
    }


    //設定對應的螢幕模式
    public static void setScreenMode(String screen){
        if (editorForStatus != null) {
            editorForStatus.putString("screen_mode", screen);
            editorForStatus.commit();
        }
    }


    //取得對應的螢幕模式
    public static String getScreenMode() {
        String screenType = null;
        if (settings != null) {
            screenType = settings.getString("screen_mode", null);
        }
        return screenType;
    }
}
