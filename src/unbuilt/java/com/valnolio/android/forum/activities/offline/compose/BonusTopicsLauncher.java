/*
 * A Runnable that opens the bonus-topics screen from the bridge's activity. It passes the stored
 * year and month as int extras named "year" and "month".
 */
package com.valnolio.android.forum.activities.offline.compose;

import android.app.Activity;
import android.content.Intent;

import com.valnolio.android.forum.activities.bonus_topics.BonusTopicsActivity;

public final class BonusTopicsLauncher implements Runnable {
    public final int year;
    public final OfflineTopicJsBridge bridge;
    public final int month;

    public BonusTopicsLauncher(OfflineTopicJsBridge offlineTopicJsBridge, int i, int i2) {
        this.bridge = offlineTopicJsBridge;
        this.year = i;
        this.month = i2;
    }

    @Override
    public final void run() {
        Activity activity = this.bridge.activity;
        Intent i = new Intent(activity, BonusTopicsActivity.class);
        // CLEAR_TOP finishes any activities above an existing bonus-topics screen in the task
        // instead of stacking another copy on top.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("year", this.year);
        i.putExtra("month", this.month);
        activity.startActivity(i);
    }
}
