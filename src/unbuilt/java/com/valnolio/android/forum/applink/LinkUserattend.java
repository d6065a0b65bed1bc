/*
 * Opens the attendance screen from the link's id, uid, time and data query values. The first three
 * go in as long extras of the same names and are always written, with a 0 fallback. data is passed
 * as a string only when it is non-empty.
 */
package com.valnolio.android.forum.applink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.valnolio.android.forum.activities.user_activity.AttendActivity;

public class LinkUserattend extends LinkUtil {

    public LinkUserattend(Activity ac) {
        super(ac);
    }

    @Override
    public void run(boolean isClearTop, String url) {
        super.run(isClearTop, url);

        if (ac == null || TextUtils.isEmpty(url)) {
            return;
        }

        Uri uri = Uri.parse(url);

        String id = uri.getQueryParameter("id");
        String uid = uri.getQueryParameter("uid");
        String time = uri.getQueryParameter("time");
        String data = uri.getQueryParameter("data");

        Intent intent = new Intent(ac, AttendActivity.class);
        putLongParam(intent, "id", id);
        putLongParam(intent, "uid", uid);
        putLongParam(intent, "time", time);
        putStringParam(intent, "data", data);

        start(intent, isClearTop);
    }
}
