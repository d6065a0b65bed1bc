/*
 * Sends custom events to Firebase Analytics. The public sendGaEvent overloads and sendAPIError all
 * funnel into sendFirebaseEvent. That method uses the category as the event name and puts the
 * action and label in the parameters.
 */
package com.valnolio.android.forum.common;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * 事件處理器
 * 單一 firebase 服務
 */
public class EventTools {
    public static void sendAPIError(Context c, String apiName, String url) {
        // Fixed category "API Exception"; the API name becomes event_name and the URL becomes
        // extra_label.
        sendGaEvent(c, "API Exception", apiName, url);
    }

    public static void sendGaEvent(Context c, String category,
                                   String action) {
        sendGaEvent(c, category, action, null);
    }

    public static void sendGaEvent(Context c, String category,
                                   String action, String label) {
        // Category and action are required. A null label is allowed and is simply left out of the
        // bundle.
        if (c == null || category == null || action == null) {
            return;
        }

        sendFirebaseEvent(c, category, action, label);
    }

    private static void sendFirebaseEvent(Context c, String category, String action, String label) {
        FirebaseAnalytics mFirebaseAnalytics = TrackerTools.initFirebase(c);
        if (mFirebaseAnalytics != null) {
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(category)) {
                // Spaces become underscores in the event name and in both parameter values, so
                // "API Exception" is logged as "API_Exception".
                category = category.replaceAll(" ", "_");
            }

            if (!TextUtils.isEmpty(action)) {
                bundle.putString("event_name", action.replaceAll(" ", "_"));
            }

            if (!TextUtils.isEmpty(label)) {
                bundle.putString("extra_label", label.replaceAll(" ", "_"));
            }
            mFirebaseAnalytics.logEvent(category, bundle);
        }
    }

}
