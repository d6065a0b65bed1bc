/*
 * The kind value picks the action. Kinds 0, 1 and 2 each cast the target to PullToRefreshWebView
 * and push its current scroll offset, extent and range to its scroll-state listener. Any other
 * kind treats the target as the bridge and opens the home screen, clearing the activities above an
 * existing instance.
 */
package com.valnolio.android.forum.activities.offline.compose;

import android.app.Activity;
import android.content.Intent;

import com.valnolio.android.forum.activities.HomeActivity;

public final class HomeOrReloadRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public HomeOrReloadRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((PullToRefreshWebView) this.target).notifyScrollChanged();
                return;
            case 1:
                ((PullToRefreshWebView) this.target).notifyScrollChanged();
                return;
            case 2:
                ((PullToRefreshWebView) this.target).notifyScrollChanged();
                return;
            default:
                // The cast throws ClassCastException if a target other than the bridge is paired
                // with a kind outside 0..2.
                OfflineTopicJsBridge bridge = (OfflineTopicJsBridge) this.target;
                Activity activity = bridge.activity;
                Intent intent = new Intent(activity, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                return;
        }
    }
}
