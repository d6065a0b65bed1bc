/*
 * Inflates an advertisement row for a topic's detail list and wraps it in a RecyclerView holder
 * that exposes the ad view, a LinearLayout named driver, and the ad unit id. newInstance chooses
 * the layout through getLayoutId, which uses the ad unit id and the night setting. The constructor
 * then looks up the views and attaches a TopicDetailADViewController as an observer of the
 * fragment's own lifecycle. That controller is driven by lifecycle events, since the holder has no
 * bind method.
 */
package com.valnolio.android.forum.activities.content.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content.viewcontroller.TopicDetailADViewController;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.tools.KeepParamTools;

public class TopicDetailADViewHolder extends RecyclerView.ViewHolder {
    private final TopicDetailADViewController controller;
    public AdManagerAdView adView;
    public LinearLayout driver;
    public int adUnitId;

    public static TopicDetailADViewHolder newInstance(
            Activity ac,
            Fragment f,
            ViewGroup vg,
            int adUnitId) {
        // Without an Activity nothing is inflated and null is returned, so callers must check the
        // result before using it.
        if (ac == null) return null;
        int layoutRes = getLayoutId(ac, adUnitId);
        LayoutInflater lf = LayoutInflater.from(ac);
        View v = lf.inflate(layoutRes, vg, false);
        return new TopicDetailADViewHolder(ac, f, v, adUnitId);
    }

    private static int getLayoutId(Activity activity,
                                   int adUnitId) {
        boolean isNight = KeepParamTools.isNight(activity);
        int layoutRes = 0;
        // Only AdTools.TYPE_AD_TYPE6 gets the bottom layout; every other id, including unknown
        // ones, falls to the top layout. Both branches assign a value, so the initial 0 is never
        // returned.
        if (adUnitId == AdTools.TYPE_AD_TYPE6) {
            if (isNight) layoutRes = R.layout.black_detail_bottom_ad_item_large;
            else layoutRes = R.layout.light_detail_bottom_ad_item_large;
        } else {
            if (isNight) layoutRes = R.layout.black_detail_top_ad_item_large;
            else layoutRes = R.layout.light_detail_top_ad_item_large;
        }
        return layoutRes;
    }

    public TopicDetailADViewHolder(Activity ac,
                                   Fragment f,
                                   View itemView,
                                   int adUnitId) {
        super(itemView);
        adView = itemView.findViewById(R.id.adView);
        driver = itemView.findViewById(R.id.driver);
        // The layout may lack the driver view, so it is shown only when the lookup finds it.
        if (driver != null) driver.setVisibility(View.VISIBLE);
        this.adUnitId = adUnitId;
        // adUnitId is stored first, so the field is already set when the controller is handed this
        // holder.
        controller = new TopicDetailADViewController(ac, this);
        f.getLifecycle().addObserver(controller);
    }
}
