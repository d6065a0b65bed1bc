/*
 * A Runnable that opens the tag screen from the bridge's activity, with the stored tag string as
 * the "tag" extra.
 */
package com.valnolio.android.forum.activities.offline.compose;

import android.app.Activity;
import android.content.Intent;

import com.valnolio.android.forum.activities.tag.TagActivity;

public final class TagLauncher implements Runnable {
    public final String tag;
    public final OfflineTopicJsBridge bridge;

    public TagLauncher(OfflineTopicJsBridge offlineTopicJsBridge, String str) {
        this.bridge = offlineTopicJsBridge;
        this.tag = str;
    }

    @Override
    public final void run() {
        Activity activity = this.bridge.activity;
        Intent i = new Intent(activity, TagActivity.class);
        // CLEAR_TOP finishes any activities above an existing tag screen in the task instead of
        // stacking one more copy.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("tag", this.tag);
        activity.startActivity(i);
    }
}
