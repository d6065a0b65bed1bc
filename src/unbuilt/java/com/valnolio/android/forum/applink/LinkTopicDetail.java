/*
 * Opens a forum topic from the link's f, t and p query values, sent as the "fid", "tid" and "page"
 * extras.
 */
package com.valnolio.android.forum.applink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.valnolio.android.forum.activities.content.TopicDetailActivity;

public class LinkTopicDetail extends LinkUtil {

    public LinkTopicDetail(Activity ac) {
        super(ac);
    }

    @Override
    public void run(boolean isClearTop, String url) {
        super.run(isClearTop, url);

        if (ac == null || TextUtils.isEmpty(url)) {
            return;
        }

        Uri uri = Uri.parse(url);

        String fid = uri.getQueryParameter("f");
        String tid = uri.getQueryParameter("t");
        String page = uri.getQueryParameter("p");

        Intent intent = new Intent(ac, TopicDetailActivity.class);
        putStringParam(intent, "fid", fid);
        // tid is always written, even when t is absent, while fid is skipped when empty; page gets
        // 1 as its fallback. Example: "?f=3&t=99" sets fid "3" and tid from "99".
        putLongParam(intent, "tid", tid);
        putIntParam(intent, "page", page, 1);

        start(intent, isClearTop);
    }
}
