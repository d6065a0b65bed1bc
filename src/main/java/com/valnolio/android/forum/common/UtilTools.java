/*
 * Static helpers for an Android forum app. They turn possibly null or malformed strings and bundle
 * extras into values with a caller-supplied fallback, and fill a String-to-String parameter map
 * only when key and value pass checks. They also convert dp to pixels and apply colors or
 * backgrounds from theme attributes. checkPermission requests the photo-reading and camera
 * permissions for the running Android version and reports whether they were already granted. Most
 * methods catch their own exceptions, print the stack trace and fall back to the default instead
 * of throwing.
 */
package com.valnolio.android.forum.common;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.map.ListOrderedMap;

public class UtilTools {
    public static boolean isEmpty(List list) {
        if (list == null || list.size() == 0) return true;
        return false;
    }

    /**
     * Same null-or-zero-size test as the List overload, kept as a separate ArrayList signature.
     */
    public static boolean isEmpty(ArrayList list) {
        if (list == null || list.size() == 0) return true;
        return false;
    }

    public static boolean isEmpty(ListOrderedMap map) {
        if (map == null || map.size() == 0) return true;
        return false;
    }

    /**
     * Returns the list's size, or the fallback when the list is null or empty, so
     * getSize(emptyList, 10) gives 10, not 0.
     */
    public static int getSize(List list, int size_) {
        int size = size_;
        if (list != null && list.size() != 0) size = list.size();
        return size;
    }

    public static int getSize(ArrayList list, int size_) {
        int size = size_;
        if (list != null && list.size() != 0) size = list.size();
        return size;
    }



    public static String getString(String number, String default_) {
        String result = default_;
        try {
            // The input is returned unchanged when it is non-empty; nothing is parsed, so any text
            // passes.
            if (!TextUtils.isEmpty(number)) {
                result = number;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static int getInt(String number, int default_) {
        int result = default_;
        try {
            // isDigitsOnly rejects signs and separators, so "-5" or "1,000" gives the default.
            // "99999999999" passes the digit test but overflows int; parseInt throws, the
            // exception is caught, and the default is returned.
            if (!TextUtils.isEmpty(number) && TextUtils.isDigitsOnly(number)) {
                result = Integer.parseInt(number);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static long getLong(String number, long default_) {
        long result = default_;
        try {
            // Same digit check as getInt. Only values beyond the long range reach the catch, for
            // example a 20-digit string.
            if (!TextUtils.isEmpty(number) && TextUtils.isDigitsOnly(number)) {
                result = Long.parseLong(number);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static double getDouble(String number, double default_) {
        double result = default_;
        try {
            // There is no digit pre-check here, so "-2.5" and "1e3" parse, while text such as
            // "abc" throws and the catch keeps the default.
            if (!TextUtils.isEmpty(number)) {
                result = Double.parseDouble(number);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void setParam(HashMap<String, String> param, String key, String va) {
        // An empty value is left out of the map rather than stored as an empty string.
        if (param != null && !TextUtils.isEmpty(key) && !TextUtils.isEmpty(va)) {
            param.put(key, va);
        }
    }

    public static void setParam(HashMap<String, String> param, String key, String[] value) {
        if (param != null && !TextUtils.isEmpty(key)) {
            // Each element gets an indexed key, so key "ids" with {"a","b"} adds "ids[0]"="a" and
            // "ids[1]"="b". The elements themselves are not checked for empty or null.
            for (int n = 0; value != null && n < value.length; n++) {
                param.put(key + "[" + n + "]", value[n]);
            }
        }
    }

    public static void setParam(HashMap<String, String> param, String key, long va, long requre) {
        // requre is an inclusive lower bound: with requre 1, va 0 is skipped and va 1 is stored as
        // "1".
        if (param != null && !TextUtils.isEmpty(key) && va >= requre) {
            param.put(key, String.valueOf(va));
        }
    }

    public static void setParam(HashMap<String, String> param, String key, int va, int requre) {
        if (param != null && !TextUtils.isEmpty(key) && va >= requre) {
            param.put(key, String.valueOf(va));
        }
    }

    public static String getToday() {
        // Uses the device's default clock and time zone, formatted as an eight-digit year, month
        // and day string.
        LocalDate now = LocalDate.now();
        return now.format(DateTimeFormatter.ofPattern("yyyyMMdd"));
    }

    public static int getPixel(Activity activity, float dp) {
        try {
            float scale = activity.getResources().getDisplayMetrics().density;
            // Adding 0.5 before truncation rounds non-negative results to nearest: 16dp at density
            // 2.0 gives 32.5 and then 32, and 3dp at density 1.5 gives 5.
            return Float.valueOf(dp * scale + 0.5f).intValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, such as a null activity. The dp value is then truncated
        // as if density were 1.
        return Float.valueOf(dp).intValue();
    }

    public static boolean checkPermission(Activity activity) {
        // API 33 and above use READ_MEDIA_IMAGES for photos; older versions use
        // READ_EXTERNAL_STORAGE. Camera is needed in both cases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 以上版本
            if (!hasPermission(activity, Manifest.permission.READ_MEDIA_IMAGES) ||
                !hasPermission(activity, Manifest.permission.CAMERA)) {
                // Both permissions are requested together even if only one is missing. The answer
                // arrives later in the activity's onRequestPermissionsResult with request code
                // 100, so false means the caller must wait and retry.
                ActivityCompat.requestPermissions(activity, new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.CAMERA
                }, 100);
                return false;
            }
        } else {
            // Android 12 以下版本
            if (!hasPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) ||
                !hasPermission(activity, Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(activity, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                }, 100);
                return false;
            }
        }

        return true;
    }

    public static boolean hasPermission(Activity activity, String permissionType) {
        return ActivityCompat.checkSelfPermission(activity, permissionType)
            == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isNewWritePermission() {
        // True only above API 30, that is, Android 12 and later.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.R;
    }

    public static void setTextAttrColor(Activity activity, TextView textView, int attributesId) {
        try {
            if (activity != null && textView != null) {
                TypedValue t = new TypedValue();
                Resources.Theme theme = activity.getTheme();
                // Passing true resolves references, so an attribute pointing to a color resource
                // ends with the final color value in t.data.
                theme.resolveAttribute(attributesId, t, true);
                textView.setTextColor(t.data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setBackground(Activity activity, View view, int attributesId) {
        try {
            if (activity == null || view == null) {
                return;
            }
            TypedValue t = new TypedValue();
            Resources.Theme theme = activity.getTheme();
            theme.resolveAttribute(attributesId, t, true);
            // A non-zero resourceId means the attribute pointed to a resource, such as a drawable,
            // which is applied by id. Otherwise the attribute held a raw color in data.
            if (t.resourceId != 0) {
                view.setBackgroundResource(t.resourceId);
            } else {
                view.setBackgroundColor(t.data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static int getIntegerFromBundle(Bundle bundle, String key, int defaultValue) {
        int returnValue = defaultValue;
        try {
            if (bundle != null && key != null && bundle.containsKey(key)) {
                Object object = bundle.get(key);
                // Only Integer values and numeric strings are accepted. A stored Long or any other
                // type leaves the default, and a non-numeric string such as "x" throws and is
                // caught, also leaving the default.
                if (object instanceof Integer) {
                    returnValue = (Integer) object;
                } else {
                    if (object instanceof String) {
                        returnValue = Integer.parseInt((String) object);
                    }
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnValue;
    }

    public static long getLongFromBundle(Bundle bundle, String key, long defaultValue) {
        long returnValue = defaultValue;
        try {
            if (bundle != null && key != null && bundle.containsKey(key)) {
                Object object = bundle.get(key);
                // Mirrors the integer version but accepts Long, not Integer, so an extra stored
                // with putInt returns the default.
                if (object instanceof Long) {
                    returnValue = (Long) object;
                } else {
                    if (object instanceof String) {
                        returnValue = Long.parseLong((String) object);
                    }
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnValue;
    }
}
