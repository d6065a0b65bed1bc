/*
 * Runnable that drives a SwipeRefreshLayout's spinner: any non-zero action starts refreshing, and
 * zero stops it.
 */
package com.valnolio.android.forum.tools;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshLayoutTask implements Runnable {

    public final int action;
    public final SwipeRefreshLayout refreshLayout;

    public RefreshLayoutTask(SwipeRefreshLayout targetLayout, int kind) {
        this.action = kind;
        this.refreshLayout = targetLayout;
    }

    @Override
    public final void run() {
        int command = this.action;
        SwipeRefreshLayout target = this.refreshLayout;

        if (command != 0) {
            target.setRefreshing(true);
            return;
        }

        // Only the stop path checks for a null layout, and it prints rather than throws any
        // exception from setRefreshing.
        if (target != null) {
            try {
                target.setRefreshing(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
