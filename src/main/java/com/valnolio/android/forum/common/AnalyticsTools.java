/*
 * Sends one screen visit to Firebase Analytics. initScreenNames checks its inputs and swaps a null
 * map for an empty one. firebaseAnalytics then turns the screen name into an event name and sets
 * the Mode, Theme and FontSize user properties. It logs two events: the named one carrying the
 * map's non-empty entries, and a standard screen_view naming that event and the activity class.
 */
package com.valnolio.android.forum.common;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;

public class AnalyticsTools {

    public static void initScreenNames(Activity activity, String screenName, HashMap<String, String> hashMap) {
        if (activity == null || TextUtils.isEmpty(screenName)) {
            return;
        }

        firebaseAnalytics(activity, screenName, hashMap == null ? new HashMap<>() : hashMap);
    }

    private static void firebaseAnalytics(Activity activity, String screenName, HashMap<String, String> hashMap) {
        if (activity == null || TextUtils.isEmpty(screenName)) {
            return;
        }

        // Drops one trailing "?", turns each "/" into "_", and prefixes "s": "/forum/topics?"
        // becomes "s_forum_topics".
        String event = "s" + screenName.replaceAll("\\?$", "").replaceAll("/", "_");
        Bundle bundle = new Bundle();
        for (String key : hashMap.keySet()) {
            String value = hashMap.get(key);
            if (!TextUtils.isEmpty(value)) {
                bundle.putString(key, value);
            }
        }

        FirebaseAnalytics mFirebaseAnalytics = TrackerTools.initFirebase(activity);
        if (mFirebaseAnalytics != null) {
            // User properties are set before both logEvent calls, so both events carry them. Mode
            // is only updated when the map has a "mode" key, even if its value is empty.
            if (hashMap != null && hashMap.containsKey("mode")) {
                mFirebaseAnalytics.setUserProperty("Mode", hashMap.get("mode"));
            }

            mFirebaseAnalytics.setUserProperty("Theme", TrackerTools.getTheme(activity));
            mFirebaseAnalytics.setUserProperty("FontSize", String.valueOf(TrackerTools.getFont(activity)));
            mFirebaseAnalytics.logEvent(event, bundle);

            Bundle screenViewBundle = new Bundle();
            screenViewBundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, event);
            screenViewBundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.getClass().getSimpleName());
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, screenViewBundle);
        }

    }
}
