/*
 * Loads an ad into a history-list ad holder through the given AdTools. It does nothing when the
 * activity, the holder, the AdTools or the holder's ad view is missing.
 */
package com.valnolio.android.forum.activities.history.viewcontroller;

import android.app.Activity;

import com.valnolio.android.forum.activities.history.viewholder.HistoryAdViewHolder;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

public class HistoryAdViewController {
    private Activity ac;
    private HistoryAdViewHolder holder;

    public HistoryAdViewController(Activity ac, HistoryAdViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
    }

    public void fillData(AdTools adTools) {
        if (ac == null) {
            return;
        }

        if (holder == null) {
            return;
        }

        if(null == adTools) {
            return;
        }

        if (holder.adView == null) {
            return;
        }

        // Ad views whose tag is the string "done" are skipped, so showAdView runs only for views
        // not yet marked that way.
        if (!"done".equals(holder.adView.getTag())) {
            adTools.showAdView(holder.adUnitId, holder.adView);
        }
    }
}
