/*
 * Opens a member profile from the link's id query value, passed as the long extra "uid". Unlike
 * LinkUserActivity there is no positivity check, so the screen opens even when id is missing.
 */
package com.valnolio.android.forum.applink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.valnolio.android.forum.activities.member.MemberActivity;

public class LinkUserinfo extends LinkUtil {

    public LinkUserinfo(Activity ac) {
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

        Intent intent = new Intent(ac, MemberActivity.class);
        putLongParam(intent, "uid", id);

        start(intent, isClearTop);
    }
}
