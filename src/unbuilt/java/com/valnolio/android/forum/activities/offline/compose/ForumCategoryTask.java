/*
 * Runnable that starts ListingActivity from the bridge's activity, passing targetId under an extra
 * key chosen by type: cid for category, sid for subcategory, fid for forum.
 */
package com.valnolio.android.forum.activities.offline.compose;

import android.app.Activity;
import android.content.Intent;

import com.valnolio.android.forum.activities.topiclist.ListingActivity;

/**
 * Opens ListingActivity for a category, subcategory or forum.
 */
public final class ForumCategoryTask implements Runnable {
    public final OfflineTopicJsBridge bridge;
    public final String type;
    public final String targetId;

    public ForumCategoryTask(OfflineTopicJsBridge bridge, String type, String targetId) {
        this.bridge = bridge;
        this.type = type;
        this.targetId = targetId;
    }

    @Override
    public void run() {
        Activity activity = bridge.activity;
        Intent intent = new Intent(activity, ListingActivity.class);
        // CLEAR_TOP reuses an existing ListingActivity in the task by finishing the activities
        // above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        switch (type) {
            case "category":
                intent.putExtra("cid", targetId);
                break;
            case "subcategory":
                intent.putExtra("sid", targetId);
                break;
            case "forum":
                intent.putExtra("fid", targetId);
                break;
            // Any other type returns before startActivity, so nothing opens; a null type throws in
            // the switch.
            default:
                return;
        }
        activity.startActivity(intent);
    }
}
