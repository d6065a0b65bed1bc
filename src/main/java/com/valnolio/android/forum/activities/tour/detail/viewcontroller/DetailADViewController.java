/*
 * Starts the ad load for one detail-page ad slot unless its view is tagged "done", and does
 * nothing when the activity, holder or ad tools are missing.
 */
package com.valnolio.android.forum.activities.tour.detail.viewcontroller;

import android.app.Activity;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.activities.tour.detail.viewholder.DetailADViewHolder;

public class DetailADViewController {
    private final DetailADViewHolder holder;
    private final Activity ac;

    public DetailADViewController(Activity ac, DetailADViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
    }

    public void fillData(AdTools adTools) {
        if (ac == null || holder == null || adTools == null) {
            return;
        }
        if (holder.adView != null) {
            // A load is scheduled only when the tag is not the string "done"; a null tag counts as
            // not done.
            if (!"done".equals(holder.adView.getTag())) {
                adTools.scheduleAdLoad(holder.adUnitId, holder.adView, null);
            }

        }
    }
}
