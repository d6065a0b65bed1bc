/*
 * Static helpers the screens share: SharedPreferences wrappers over the default preferences file,
 * screen-size and density lookups, relative and absolute time formatting, and soft-keyboard
 * control. It also passes calls through to AnalyticsTools, EventTools, AccountTools, FcmTools and
 * KeepParamTools. Every setter commits synchronously and does nothing without a context, and every
 * getter returns its default then. setLastEmail builds a most-recent-first list on top of
 * getStringSP and setStringSP. formatSampleTime falls back to the cached formats from
 * getSimpleDateFormat.
 */
package com.valnolio.android.forum.common;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Environment;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.firebase.FcmTools;
import com.valnolio.android.forum.tools.authenticator.AccountTools;
import com.valnolio.android.forum.tools.KeepParamTools;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class BasicTools {
    public static final int COMPOSE = 2025;

    /**
     * Kill process
     */
    public static void killBackgroundProcesses(Context context) {
        if (context == null) {
            return;
        }
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                // Asks the system to kill background processes of this app's own package, which
                // needs the KILL_BACKGROUND_PROCESSES permission. Any exception thrown here is
                // printed and otherwise ignored.
                am.killBackgroundProcesses(context.getPackageName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // this is how to get the software versionName
    public static String getAPPVersion(Context context) {
        if (context == null) {
            return "none";
        }

        try {
            PackageManager manager = context.getPackageManager();
            // A missing PackageManager, missing package info or any exception all end in the
            // "none" fallback below.
            PackageInfo info = manager != null ? manager.getPackageInfo(context.getPackageName(), 0) : null;
            if (info != null) {
                // versionName is returned as the manifest gives it, so it may be null.
                return info.versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "none";
    }

    public static void setLastPhone(Context context, String lastPhone) {
        if (context == null || TextUtils.isEmpty(lastPhone)) {
            return;
        }

        // Keeps only the latest phone, lower-cased and trimmed, overwriting the previous value
        // under "last_phone".
        setStringSP(context, "last_phone", lastPhone.toLowerCase().trim());
    }

    public static void setLastEmail(Context context, String lastEmail) {
        if (context == null || TextUtils.isEmpty(lastEmail)) {
            return;
        }

        // Each "+" is swapped for "●" because the new address is later used as a regular
        // expression in replaceAll, where "+" would be a quantifier. The trailing comma makes
        // every stored entry end in ",".
        String newEmail = lastEmail.toLowerCase().trim().replaceAll("\\+", "●");
        newEmail += ",";

        String oldEmails = getStringSP(context, "last_email");
        if (!TextUtils.isEmpty(oldEmails)) {
            oldEmails = oldEmails.toLowerCase().trim().replaceAll("\\+", "●");
            oldEmails = oldEmails.replaceAll(newEmail, "");
            String allEmails = newEmail + oldEmails;
            // Turns the placeholder back into "+" before saving, so stored addresses keep their
            // real spelling.
            allEmails = allEmails.replaceAll("●", "\\+");
            setStringSP(context, "last_email", allEmails);
        } else {
            setStringSP(context, "last_email", newEmail);
        }
    }

    public static int getForDPISize(Context context, int size) {
        // Multiplies a dp size by the density KeepParamTools reports and truncates toward zero: 10
        // at 2.75 gives 27.
        return Float.valueOf(size * KeepParamTools.floatDPI(context)).intValue();
    }

    public static int getMonitorWidthDpi(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        if (activity != null) {
            // Without an activity the metrics stay zeroed, so the width below comes out 0.
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        }

        // 如果有缩放，支持缩放功能
        float floatDpi = metrics.scaledDensity == 0 ? 1f : metrics.scaledDensity;
        // Pixel width divided by the scaled density, truncated: 1080 px at 3.0 gives 360.
        return Float.valueOf(metrics.widthPixels / floatDpi).intValue();
    }

    public static int getMonitorWidthForGlideOverride(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        if (activity != null) {
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        }

        // Raw pixel width, 0 when no activity is given.
        return metrics.widthPixels;
    }

    /** The screen's width and height in pixels. */
    public static int[] getMonitorSize(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        if (activity != null) {
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        }

        // Both entries are 0 when no activity is given.
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    public static float getFloatDpi(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        if (activity != null) {
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        }

        // 如果有缩放，支持缩放功能
        float floatDpi = metrics.scaledDensity == 0 ? 1f : metrics.scaledDensity;
        return floatDpi;
    }

    /**
     * Position of the row the earlier topic lists last opened, so a list can refresh just that row
     * on return; -1 when none.
     */
    public static int LastOpenContentPosition = -1;

    /**
     * The screen's density as a whole factor (1, 2, 3, ...), which the earlier lists multiply
     * their dp sizes by.
     */
    public static int getDpi(Activity activity) {
        // Math.round rounds half up: 2.625 becomes 3 and 1.5 becomes 2. With no activity the
        // density falls back to 1.
        return Math.round(getFloatDpi(activity));
    }

    /**
     * How long ago a time (in seconds) was, in the reader's language: minutes, hours or days with
     * the "前" / "ago" suffix; older than a week shows the date.
     */
    public static String formatSampleTime(boolean isZh, long time) {
        return formatSampleTime(isZh, time, isZh ? "前" : "ago");
    }

    /**
     * Same bands, with a caller-given suffix after the amount. The "just now" and date forms
     * ignore the suffix.
     */
    public static String formatSampleTime(boolean isZh, long time, String suffix) {
        // Seconds elapsed since time. A time in the future counts as 0 and so reads as just now.
        long minus = Math.max(0, System.currentTimeMillis() / 1000 - time);
        if (minus < 60) {
            return isZh ? "剛剛" : "just now";
        } else if (minus < 3600) {
            // Whole units, rounded down: 150 seconds gives "2 min ago", or "2分鐘前" in Chinese.
            return (minus / 60) + (isZh ? "分鐘" : " min ") + suffix;
        } else if (minus < 86400) {
            return (minus / 3600) + (isZh ? "小時" : " hr ") + suffix;
        } else if (minus < 7 * 86400) {
            return (minus / 86400) + (isZh ? "天" : " days ") + suffix;
        }
        // A week or more back prints only the date in the shared yyyy/MM/dd format. time is in
        // seconds, so it is scaled to milliseconds for SimpleDateFormat.
        return getSimpleDateFormat(false).format(time * 1000);
    }

    /**
     * Reports a topic-list visit of the earlier lists: the screen name with the category, forum,
     * sort and page it shows as parameters (empty ones left out).
     */
    public static void initGaTopicsScreenNames(Activity activity, String screenName, String cid, String sid, String fid, String sort, int page) {
        // Keys are the short codes c, s, f and sort. A null or empty id is left out, but p is
        // always sent, even for page 0.
        java.util.HashMap<String, String> params = new java.util.HashMap<>();
        if (cid != null && cid.length() > 0) params.put("c", cid);
        if (sid != null && sid.length() > 0) params.put("s", sid);
        if (fid != null && fid.length() > 0) params.put("f", fid);
        if (sort != null && sort.length() > 0) params.put("sort", sort);
        params.put("p", String.valueOf(page));
        AnalyticsTools.initScreenNames(activity, screenName, params);
    }

    /**
     * Reports a topic-page visit: the screen name with the forum, topic and page it shows, the
     * auto-load-image setting and the reply-button lock setting as parameters.
     */
    public static void initGaContentScreenNames(Activity activity, String screenName, String fid, long tid, boolean autoLoadImage, int page, int lockButton) {
        java.util.HashMap<String, String> params = new java.util.HashMap<>();
        if (fid != null && fid.length() > 0) params.put("f", fid);
        params.put("t", String.valueOf(tid));
        params.put("p", String.valueOf(page));
        params.put("auto_load_image", String.valueOf(autoLoadImage));
        // Boolean and int settings are sent as text, for example "true" and "1", because the map
        // holds only strings.
        params.put("lock_button", String.valueOf(lockButton));
        AnalyticsTools.initScreenNames(activity, screenName, params);
    }

    /**
     * As above, with the full-screen reading setting as one more parameter.
     */
    public static void initGaContentScreenNames(Activity activity, String screenName, String fid, long tid, boolean autoLoadImage, int page, int lockButton, int fullScreen) {
        java.util.HashMap<String, String> params = new java.util.HashMap<>();
        if (fid != null && fid.length() > 0) params.put("f", fid);
        params.put("t", String.valueOf(tid));
        params.put("p", String.valueOf(page));
        params.put("auto_load_image", String.valueOf(autoLoadImage));
        params.put("lock_button", String.valueOf(lockButton));
        params.put("full_screen", String.valueOf(fullScreen));
        AnalyticsTools.initScreenNames(activity, screenName, params);
    }

    public static boolean isExternalWritable() {
        // True only when shared external storage is mounted read-write; a read-only mount counts
        // as not writable.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static void markExternalDirectory(String path, boolean isNeed) {
        // Does nothing when storage is not writable or no path is given.
        if (isExternalWritable() == false || TextUtils.isEmpty(path)) {
            return;
        }

        File file = new File(path);
        if (!file.exists()) {
            // Creates the directory and any missing parents first, so the marker file below has a
            // place to go.
            file.mkdirs();
        }

        if (isNeed) {
            // The marker name is appended directly, so path must end with a separator:
            // "/sdcard/app/" gives "/sdcard/app/.nomedia". That file tells the media scanner to
            // skip the folder.
            File f = new File(path + ".nomedia");
            try {
                if (!f.exists()) {
                    f.createNewFile();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // With isNeed false, an existing marker is removed so the folder's media can be
            // scanned again.
            File f = new File(path + ".nomedia");
            try {
                if (f.exists()) {
                    f.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static int getFontSize(Context context) {
        if (context == null) {
            // 17 is the size used when there is no context, no stored value, or a stored value
            // that is not all digits.
            return 17;
        }

        SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences(context);

        String fontSize = setting.getString(context.getString(R.string.key_font_size), null);
        int FS = 17;
        if (fontSize != null && TextUtils.isDigitsOnly(fontSize)) {
            FS = Integer.valueOf(fontSize);
        }

        // The stored size is capped at 28 before the large-screen bonus, so the largest result is
        // 32: a stored "30" becomes 28, then 32 on a large screen.
        if (FS > 28) {
            FS = 28;
        }

        // screenLayout is masked to its size bits. LARGE and XLARGE both pass the check below and
        // add 4.
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        if (size >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            FS = FS + 4;
        }
        return FS;
    }

    public static String getMD5(String val) {
        if (val == null) {
            return null;
        }
        MessageDigest md5;
        try {
            md5 = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, which is UTF-8 on Android.
            md5.update(val.getBytes());
            byte[] m = md5.digest();// digest() 返回結果為 byte[]
            StringBuffer result = new StringBuffer();

            for (int i = 0; i < m.length; i++) {
                // m[i] & 127 keeps the low seven bits, and adding 128 for a negative byte restores
                // the eighth, giving the unsigned value 0 to 255: byte -1 becomes 127 + 128 = 255,
                // written "ff".
                int abc = m[i] & 127;

                if (m[i] < 0) {
                    abc = abc + 128;
                }

                // Values under 16 get a leading "0", so every byte gives two hex digits and the
                // result is 32 characters long.
                result.append(abc < 16 ? "0" : "").append(Integer.toHexString(abc));
            }
            return result.toString();
        } catch (Exception e) {
            // Any failure, including a missing MD5 provider, yields null, just as a null input
            // does.
            return null;
        }
    }

    public static void setRemoveSP(Context context, String key) {
        if (context == null) {
            return;
        }

        SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = setting.edit();
        editor.remove(key);
        // commit writes synchronously on the calling thread, unlike apply. The other setters below
        // do the same.
        editor.commit();
    }

    public static String getStringSP(Context context, String key) {
        // Null when there is no context or the key is absent.
        return context != null ? PreferenceManager.getDefaultSharedPreferences(context).getString(key, null) : null;
    }

    public static void setStringSP(Context context, String key, String value) {
        // A null value is ignored rather than stored; setRemoveSP is the way to clear a key.
        if (context == null || value == null) {
            return;
        }

        SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = setting.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static int getIntSP(Context context, String key) {
        // A missing key or null context reads as 0. The overload below lets the caller choose that
        // default.
        return context != null ? PreferenceManager.getDefaultSharedPreferences(context).getInt(key, 0) : 0;
    }

    public static int getIntSP(Context context, String key, int defaultValue) {
        return context != null ? PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue) : defaultValue;
    }

    public static void setIntSP(Context context, String key, int value) {
        if (context == null) {
            return;
        }

        SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = setting.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static long getLongSP(Context context, String key) {
        // 0 when the key is absent or there is no context.
        return context != null ? PreferenceManager.getDefaultSharedPreferences(context).getLong(key, 0) : 0;
    }

    public static void setLongSP(Context context, String key, long value) {
        if (context == null) {
            return;
        }

        SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = setting.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static boolean getBooleanSP(Context context, String key) {
        // false when the key is absent or there is no context. The overload below takes the
        // default as its last argument.
        return context != null ? PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false) : false;
    }

    public static boolean getBooleanSP(Context context, String key, boolean value) {
        return context != null ? PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, value) : value;
    }

    public static void setBooleanSP(Context context, String key, boolean value) {
        if (context == null) {
            return;
        }

        SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = setting.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void focusKeyboard(Activity activity, EditText editText) {
        if (activity == null || editText == null) {
            return;
        }

        // Focus and the soft keyboard are requested 50 ms later on the view's thread rather than
        // at once.
        editText.postDelayed(() -> {
            if (activity != null && editText != null) {
                try {
                    editText.requestFocus();
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may
                    // decline.
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }, 50L);
    }

    public static void hideKeyboard(Activity activity) {
        try {
            if (activity == null || activity.getWindow() == null) {
                return;
            }
            // peekDecorView returns null when the window has no decor view yet, and then nothing
            // is hidden.
            View view = activity.getWindow().peekDecorView();
            if (view != null && view.getWindowToken() != null) {
                // Focus is moved to the decor view and cleared before hiding, so the view that
                // held focus loses it.
                view.requestFocus();
                view.clearFocus();

                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hideKeyboard(Activity activity, View view) {
        try {
            // A view not attached to a window has no token, and then nothing is done.
            if (activity == null || view == null || view.getWindowToken() == null) {
                return;
            }

            view.requestFocus();
            view.clearFocus();

            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both formats are created on first request, in Locale.TAIWAN, and then shared by every caller
     * of getSimpleDateFormat.
     */
    private static SimpleDateFormat fullSimpleDateFormat;

    private static SimpleDateFormat shortSimpleDateFormat;

    public static SimpleDateFormat getSimpleDateFormat(boolean isFull) {
        if (isFull) {
            if (fullSimpleDateFormat == null) {
                fullSimpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.TAIWAN);
            }
            return fullSimpleDateFormat;
        }

        if (shortSimpleDateFormat == null) {
            shortSimpleDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.TAIWAN);
        }
        return shortSimpleDateFormat;
    }

    public static String formatSampleTime(long time) {
        long now = System.currentTimeMillis() / 1000;
        long oneDay = 86400;
        long minus = now - time;

        // Unlike the bands above, this only picks a format. Within a day it uses the full
        // "yyyy/MM/dd HH:mm" form and older times use "yyyy/MM/dd". A time exactly 86400 seconds
        // back still gets the full form.
        SimpleDateFormat sdFormat = minus > oneDay ? getSimpleDateFormat(false) : getSimpleDateFormat(true);
        return sdFormat.format(time * 1000);
    }

    /**
     * Whether the black theme is on (the theme setting KeepParamTools keeps); the older screens ask
     * BasicTools for it.
     */
    public static boolean isThemeBlack(Context context) {
        return KeepParamTools.isNight(context);
    }

    /**
     * Reports a screen visit under the given name (AnalyticsTools, no extra parameters); the older
     * screens call it from onResume.
     */
    public static void initGaScreenNames(Activity activity, String screenName) {
        AnalyticsTools.initScreenNames(activity, screenName, null);
    }

    /**
     * Same report for the screens that also name a tracker number (they all pass 1); only that
     * one tracker is left, so the number does not change where the visit goes.
     */
    public static void initGaScreenNames(Activity activity, String screenName, int tracker) {
        initGaScreenNames(activity, screenName);
    }

    /**
     * The signed-in member's token as the requests send it (AccountTools keeps it); the older
     * screens ask BasicTools for it.
     */
    public static String getToken(Context context) {
        return AccountTools.getToken(context);
    }

    /**
     * Subscribes this device to push messages again after a login (FcmTools does it for a
     * signed-in member).
     */
    public static void loginFCM(Context context) {
        FcmTools.initFcm(context);
    }

    /**
     * Hands a background call's result back to the screen that started it: what, arg1 and obj of
     * one Message sent to its Messenger. A screen that is gone (no messenger, or a dead one) gets
     * nothing.
     */
    public static void sendMessage(int what, int arg1, Object obj, Messenger messenger) {
        if (messenger == null) return;
        try {
            // Message.obtain takes a pooled Message with arg2 fixed at 0. Messenger.send delivers
            // it to the handler behind that Messenger.
            messenger.send(Message.obtain(null, what, arg1, 0, obj));
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The older screens' event report: the same event EventTools sends (category, action, label).
     */
    public static void sendGaEvent(Context context, String category, String action, String label) {
        EventTools.sendGaEvent(context, category, action, label);
    }

    public static boolean isLogin(Activity ac) {
        return com.valnolio.android.forum.tools.authenticator.AccountTools.isLogin(ac);
    }

    public static long getUserId(Context ac) {
        return com.valnolio.android.forum.tools.authenticator.AccountTools.getUserId(ac);
    }

    /**
     * Gap member: whether the device has a connected network (the screens' check before showing a
     * "no internet" message instead of a generic failure).
     */
    public static boolean checkInternet(Activity activity) {
        if (activity == null) return false;
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager)
                activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        android.net.NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        // True only when the active network reports the internet capability. That capability says
        // the network should reach the internet, not that access has been validated.
        return caps != null && caps.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
