/*
 * Inflates and holds one ad row for a tour detail list. newInstance picks a layout from the ad
 * position and the night-mode setting and inflates it without attaching it to the parent. The
 * constructor then looks up the ad view and the driver view and keeps the position so the
 * controller can pass it to the ad loader.
 */
package com.valnolio.android.forum.activities.tour.detail.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.tools.KeepParamTools;

public class DetailADViewHolder extends RecyclerView.ViewHolder {

    public AdManagerAdView adView;
    public LinearLayout driver;
    public int adUnitId;

    /**
     * Returns null when the activity is null, so callers must handle a missing holder.
     */
    public static DetailADViewHolder newInstance(Activity ac, ViewGroup container, @AdTools.ADPosition int adUnitId) {
        if (ac == null) {
            return null;
        }
        int layoutID = getLayoutId(ac, adUnitId);
        LayoutInflater inflater = LayoutInflater.from(ac);
        View view = inflater.inflate(layoutID, container, false);
        DetailADViewHolder holder = new DetailADViewHolder(view, adUnitId);
        return holder;
    }

    /**
     * TYPE_AD_TOUR_CONTENT_BOTTOM gets the bottom layout and every other position gets the top
     * layout, each in a black variant for night mode and a light variant otherwise.
     */
    private static int getLayoutId(Activity ac, @AdTools.ADPosition int adUnitId) {
        boolean isNight = KeepParamTools.isNight(ac);
        if (adUnitId == AdTools.TYPE_AD_TOUR_CONTENT_BOTTOM) {
            if (isNight) {

                return R.layout.black_tour_detail_bottom_ad_item;
            } else {

                return R.layout.light_tour_detail_bottom_ad_item;
            }
        } else {
            if (isNight) {
                return R.layout.black_tour_detail_top_ad_item;

            } else {
                return R.layout.light_tour_detail_top_ad_item;

            }
        }
    }


    public DetailADViewHolder(View itemView, @AdTools.ADPosition int adUnitId) {
        super(itemView);
        adView = itemView.findViewById(R.id.adView);
        driver = itemView.findViewById(R.id.driver);
        this.adUnitId = adUnitId;
        // The driver is made visible on every new holder, whatever the layout's own setting.
        driver.setVisibility(View.VISIBLE);
    }

}
