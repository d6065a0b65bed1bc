/*
 * Opens either one user activity or a member profile, depending on which id the link carries.
 */
package com.valnolio.android.forum.applink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.activities.user_activity.UserActivityActivity;
import com.valnolio.android.forum.common.UtilTools;

public class LinkUserActivity extends LinkUtil {

    public LinkUserActivity(Activity ac) {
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
        String exId = uri.getQueryParameter("ex_id");

        Intent intent;

        // ex_id wins over id: "?id=7&ex_id=3" opens activity 3, while "?id=7" opens member 7. When
        // neither is positive, the method returns without starting anything.
        if (UtilTools.getLong(exId, 0) > 0) {
            intent = new Intent(ac, UserActivityActivity.class);
            putLongParam(intent, "id", exId);
        } else if (UtilTools.getLong(id, 0) > 0) {
            intent = new Intent(ac, MemberActivity.class);
            putLongParam(intent, "uid", id);
        } else {
            return;
        }

        start(intent, isClearTop);
    }
}
