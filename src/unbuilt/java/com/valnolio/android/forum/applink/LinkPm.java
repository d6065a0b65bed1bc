/*
 * Opens a private-message screen chosen by the link's query. A positive m opens that message;
 * otherwise a positive id opens the editor addressed to that user; otherwise the message list
 * opens.
 */
package com.valnolio.android.forum.applink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.valnolio.android.forum.activities.editor.MessageEditorActivity;
import com.valnolio.android.forum.activities.messages.MessagesDetailActivity;
import com.valnolio.android.forum.activities.messages.MessagesListActivity;
import com.valnolio.android.forum.common.UtilTools;

public class LinkPm extends LinkUtil {

    public LinkPm(Activity ac) {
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
        String m = uri.getQueryParameter("m");
        String location = uri.getQueryParameter("location");
        String folder = uri.getQueryParameter("folder");

        Intent intent;

        // m is checked before id, so "?m=12&id=7" opens message 12 and ignores id.
        if (UtilTools.getLong(m, 0) > 0) {
            intent = new Intent(ac, MessagesDetailActivity.class);
            putLongParam(intent, "mid", m);
            putStringParam(intent, "location", location);

            // folder stands in for location only when location is empty. Because putStringParam
            // skips empty values, the two writes never both happen. Example: "?m=12&folder=inbox"
            // gives location "inbox".
            if (TextUtils.isEmpty(location) && !TextUtils.isEmpty(folder)) {
                putStringParam(intent, "location", folder);
            }
        } else if (UtilTools.getLong(id, 0) > 0) {
            intent = new Intent(ac, MessageEditorActivity.class);
            putLongParam(intent, "user_id", id);
            putStringParam(intent, "user_name", id);
        } else {
            intent = new Intent(ac, MessagesListActivity.class);
        }

        start(intent, isClearTop);
    }
}
