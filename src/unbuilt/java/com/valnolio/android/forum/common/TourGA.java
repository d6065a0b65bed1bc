/*
 * Builds a tour screen path for the given Activity with instanceof tests and passes it, with an
 * optional postfix and parameters, to AnalyticsTools.initScreenNames. Unlike MarketGA, an activity
 * that matches none of the four tests gets an empty path. The name sent is then just the postfix,
 * or empty when there is no postfix.
 */
package com.valnolio.android.forum.common;

import android.app.Activity;
import android.text.TextUtils;

import com.valnolio.android.forum.activities.tour.detail.DetailActivity;
import com.valnolio.android.forum.activities.tour.event.EventActivity;
import com.valnolio.android.forum.activities.tour.home.HomeActivity;
import com.valnolio.android.forum.activities.tour.topics.TopicsActivity;

import java.util.HashMap;

public class TourGA {
    public static final String HOME = "/v6/tour/home";
    public static final String LISTING = "/v6/tour/list";
    public static final String EVENT = "/v6/tour/event";
    public static final String DETAIL = "/v6/tour/detail";

    public static void SendScreenName(Activity activity, String postfix, HashMap<String, String> paragrams) {
        if (activity == null)
            return;

        StringBuffer screenName = screenName(activity);
        if (!TextUtils.isEmpty(postfix)) {
            screenName.append(postfix);
        }

        AnalyticsTools.initScreenNames(activity, screenName.toString(), paragrams);
    }

    private static StringBuffer screenName(Activity activity) {
        if (activity == null)
            return new StringBuffer();

        StringBuffer screenName = new StringBuffer();

        if (activity instanceof HomeActivity) {
            return screenName.append(HOME);
        } else if (activity instanceof TopicsActivity) {
            return screenName.append(LISTING);
        } else if (activity instanceof EventActivity) {
            return screenName.append(EVENT);
        } else if (activity instanceof DetailActivity) {
            // This branch does not return early; it falls through to the same return below, so the
            // result matches the pattern of the other branches.
            screenName.append(DETAIL);
        }

        return screenName;
    }
}
