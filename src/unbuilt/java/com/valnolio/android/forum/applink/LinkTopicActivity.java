/*
 * Opens the user activity screen for any non-empty link without reading the URL, so no extras are
 * passed; ex_id and id are read only by LinkUserActivity.
 */
package com.valnolio.android.forum.applink;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.valnolio.android.forum.activities.user_activity.UserActivityActivity;

public class LinkTopicActivity extends LinkUtil {

    public LinkTopicActivity(Activity ac) {
        super(ac);
    }

    @Override
    public void run(boolean isClearTop, String url) {
        super.run(isClearTop, url);

        if (ac == null || TextUtils.isEmpty(url)) {
            return;
        }

        Intent intent = new Intent(ac, UserActivityActivity.class);

        start(intent, isClearTop);
    }
}
