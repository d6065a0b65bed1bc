/*
 * A Runnable that opens the member screen from the bridge's activity, with the member id as the
 * "uid" extra.
 */
package com.valnolio.android.forum.activities.offline.compose;

import android.app.Activity;
import android.content.Intent;

import com.valnolio.android.forum.activities.member.MemberActivity;

public final class MemberProfileLauncher implements Runnable {
    public final OfflineTopicJsBridge bridge;
    public final long uid;

    public MemberProfileLauncher(OfflineTopicJsBridge bridge, long j) {
        this.bridge = bridge;
        this.uid = j;
    }

    @Override
    public final void run() {
        Activity activity = this.bridge.activity;
        Intent i = new Intent(activity, MemberActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // uid is a long, so the receiving screen must read it with getLongExtra and not an int
        // getter.
        i.putExtra("uid", this.uid);
        activity.startActivity(i);
    }
}
