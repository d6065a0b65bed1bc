/*
 * Static pass-through helpers that hand preference reads and writes, font size, last email,
 * keyboard hiding and password hashing straight to BasicTools, plus two small utilities; the class
 * keeps no state, so each call stands alone and order between calls does not matter.
 */
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.valnolio.android.forum.common.BasicTools;

import java.util.Arrays;
import java.util.List;

/**
 * Gap: the app's preference helpers under the name its callers use; the work is BasicTools'.
 */
public final class CommonUtils2 {

    /**
     * Private so no instance is ever made; every member is static.
     */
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

    public static void hideKeyboard(Activity activity) {
        BasicTools.hideKeyboard(activity);
    }

    public static void hideKeyboardFromView(Activity activity, View view) {
        BasicTools.hideKeyboard(activity, view);
    }

    // The login APIs send the password's MD5, as AccountPostAPIV6 does.
    public static String encodePassword(String password) {
        return BasicTools.getMD5(password);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        // Arrays.asList wraps the varargs array: the list has a fixed size, so add or remove
        // throws UnsupportedOperationException, and set writes through to that array.
        return Arrays.asList(items);
    }

    public static void throwIndexOverflow() {
        // Never returns normally: every call throws an ArithmeticException.
        throw new ArithmeticException("Index overflow has happened.");
    }
}
