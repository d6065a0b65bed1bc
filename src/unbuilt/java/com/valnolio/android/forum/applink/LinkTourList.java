/*
 * Opens the tour topic list, a different class from the forum TopicsActivity of the same name. It
 * passes the link's cid and aid query values as long extras with the same names, and writes both
 * even when they are absent, with 0 as the fallback.
 */
package com.valnolio.android.forum.applink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.valnolio.android.forum.activities.tour.topics.TopicsActivity;

public class LinkTourList extends LinkUtil {

    public LinkTourList(Activity ac) {
        super(ac);
    }

    @Override
    public void run(boolean isClearTop, String url) {
        super.run(isClearTop, url);

        if (ac == null || TextUtils.isEmpty(url)) {
            return;
        }

        Uri uri = Uri.parse(url);

        String cid = uri.getQueryParameter("cid");
        String aid = uri.getQueryParameter("aid");

        Intent intent = new Intent(ac, TopicsActivity.class);
        putLongParam(intent, "cid", cid);
        putLongParam(intent, "aid", aid);

        start(intent, isClearTop);
    }
}
