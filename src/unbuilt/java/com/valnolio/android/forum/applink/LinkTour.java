/*
 * Opens the tour home screen for any non-empty link; the URL is only checked for emptiness and
 * none of its values are passed on.
 */
package com.valnolio.android.forum.applink;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.valnolio.android.forum.activities.tour.TourActivity;

public class LinkTour extends LinkUtil {

    public LinkTour(Activity ac) {
        super(ac);
    }

    @Override
    public void run(boolean isClearTop, String url) {
        super.run(isClearTop, url);

        if (ac == null || TextUtils.isEmpty(url)) {
            return;
        }

        Intent intent = new Intent(ac, TourActivity.class);

        start(intent, isClearTop);
    }
}
