/*
 * Fills a drawer-menu ad row by asking AdTools to schedule a load of the holder's ad unit into its
 * ad view.
 */
package com.valnolio.android.forum.activities.home.viewcontroller;

import android.app.Activity;

import com.valnolio.android.forum.activities.home.viewholder.MenuAdViewHolder;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

public class MenuAdViewController {

    private final Activity ac;
    private final MenuAdViewHolder holder;

    public MenuAdViewController(Activity activity, MenuAdViewHolder menuAdViewHolder) {
        this.ac = activity;
        this.holder = menuAdViewHolder;
    }

    public void fillData(AdTools adTools) {
        if (ac == null || holder == null || adTools == null) {
            return;
        }
        if (holder.adView == null) {
            return;
        }
        // A view whose tag is "done" is skipped, so it is not loaded again.
        if ("done".equals(holder.adView.getTag())) {
            return;
        }
        adTools.scheduleAdLoad(holder.adUnitId, holder.adView, null);
    }
}
