/*
 * Binds an ad slot: it hands the holder's ad unit id and ad view to AdTools to schedule a load. It
 * does nothing when any input or the ad view is missing.
 */
package com.valnolio.android.forum.activities.topiclist.viewcontroller;

import android.app.Activity;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.activities.topiclist.viewholder.ADViewHolder;

public class ADViewController {

    private final Activity ac;
    private final ADViewHolder holder;

    public ADViewController(Activity ac, ADViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
    }

    public void fillData(AdTools adTools) {
        if (ac == null || holder == null || adTools == null) return;
        // A view whose tag equals "done" is not loaded again.
        if (holder.adView == null || "done".equals(holder.adView.getTag())) return;

        adTools.scheduleAdLoad(holder.adUnitId, holder.adView, null);
    }
}
