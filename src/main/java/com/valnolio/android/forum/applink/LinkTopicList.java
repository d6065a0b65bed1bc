/*
 * Opens the forum topic list from a link, copying its c, s and f query values into the "cid",
 * "sid" and "fid" extras. A category id given to the constructor replaces the link's c value
 * whatever the URL says.
 */
package com.valnolio.android.forum.applink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.valnolio.android.forum.activities.forum.TopicsActivity;

public class LinkTopicList extends LinkUtil {

    /**
     * Optional category override; null or empty leaves the URL's c value in force.
     */
    private String cid = null;

    public LinkTopicList(Activity ac) {
        super(ac);
    }

    /**
     * send category id
     *
     * @param ac  Activity
     * @param cid String
     */
    public LinkTopicList(Activity ac, String cid) {
        super(ac);
        this.cid = cid;
    }


    @Override
    public void run(boolean isClearTop, String url) {
        super.run(isClearTop, url);

        if (ac == null || TextUtils.isEmpty(url)) {
            return;
        }

        Uri uri = Uri.parse(url);

        String c = uri.getQueryParameter("c");
        String s = uri.getQueryParameter("s");
        String f = uri.getQueryParameter("f");

        if (!TextUtils.isEmpty(cid)) {
            c = cid;
        }

        Intent intent = new Intent(ac, TopicsActivity.class);
        putStringParam(intent, "cid", c);
        putStringParam(intent, "sid", s);
        putStringParam(intent, "fid", f);

        start(intent, isClearTop);
    }
}
