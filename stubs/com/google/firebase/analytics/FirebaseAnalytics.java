// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics is not served
// here). Only the members the app calls. Events are kept in memory for the process; nothing is
// sent anywhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** Logged events as "name" followed by the bundle, in order. */
    public final List<String> events = new ArrayList<>();
    public String userId;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    /**
     * Only added to this list, unlike Firebase Analytics, which logs the event for its service.
     */
    public void logEvent(String name, Bundle params) {
        events.add(name + " " + params);
    }

    public void setUserId(String id) {
        userId = id;
    }

    /** User properties as set, by name. */
    public final java.util.Map<String, String> userProperties = new java.util.HashMap<>();

    public void setUserProperty(String name, String value) {
        userProperties.put(name, value);
    }

    /** Names of the standard event parameters (the values Firebase Analytics uses). */
    public static class Param {
        public static final String SCREEN_NAME = "screen_name";
        public static final String SCREEN_CLASS = "screen_class";
    }

    /** Names of the standard events (the values Firebase Analytics uses). */
    public static class Event {
        public static final String SCREEN_VIEW = "screen_view";
    }
}
