/*
 * Starts activities from the bridge's activity. A prebuilt intent is used as it is. Otherwise the
 * photo-viewer intent combines the saved topic fields (user filter, fid, tid, page and the all
 * flag) with the link and isExtra given at construction.
 */
package com.valnolio.android.forum.activities.offline.compose;

import android.app.Activity;
import android.content.Intent;

import com.valnolio.android.forum.activities.content.TopicPhotosActivity;

/** Opens the given intent, or else the topic's photo viewer. */
public final class TopicPhotosLauncher implements Runnable {
    public final Intent intent;
    public final OfflineTopicJsBridge bridge;
    public final String link;
    public final boolean isExtra;

    public TopicPhotosLauncher(Intent intent, OfflineTopicJsBridge bridge, String str, boolean z) {
        this.intent = intent;
        this.bridge = bridge;
        this.link = str;
        this.isExtra = z;
    }

    @Override
    public final void run() {
        Activity activity = this.bridge.activity;
        Intent intent = this.intent;
        if (intent != null) {
            activity.startActivity(intent);
        } else {
            offline.OfflineSaveRequest topicData = this.bridge.topicData;
            Intent i = new Intent(activity, TopicPhotosActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("only_show_user", topicData.onlyShowUser);
            i.putExtra("link", this.link);
            i.putExtra("fid", topicData.fid);
            i.putExtra("tid", topicData.tid);
            i.putExtra("p", topicData.page);
            i.putExtra("is_extra", this.isExtra);
            // The boolean all is sent as the int 1 or 0, so the receiving screen has to read it
            // with an int getter.
            i.putExtra("all", topicData.all ? 1 : 0);
            // The intent is explicit and also carries the VIEW action, so the target screen is
            // fixed and the action is only information for the receiver.
            i.setAction("android.intent.action.VIEW");
            activity.startActivity(i);
        }
    }
}
