/*
 * Builds RecyclerView view holders for ad rows. The static factory picks a layout from the ad type
 * and the night setting, inflates it without attaching it to the parent, and passes it to the
 * constructor. The constructor looks up the ad view and an optional divider view. There are eleven
 * ad types, each with a black and a light layout, and any other value falls back to the first
 * type's pair.
 */
package com.valnolio.android.forum.activities.topiclist.viewholder;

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

public class ADViewHolder extends RecyclerView.ViewHolder {

    public int adUnitId;
    public AdManagerAdView adView;

    /**
     * Null when the inflated layout has no view with id driver; shown only when night is true, and
     * hidden with GONE otherwise so it takes no space.
     */
    public LinearLayout driver;

    public static ADViewHolder newInstance(Activity ac, ViewGroup parent, int adUnitId, boolean night) {
        // Returns null instead of a holder when there is no activity, so callers must handle a
        // null result.
        if(ac == null) {
            return null;
        }

        // The night or light layout variant comes from KeepParamTools.isNight here, not from the
        // night argument, which only drives the driver view's visibility in the constructor.
        int layoutId = getLayoutId(ac, adUnitId);
        LayoutInflater inflater = LayoutInflater.from(ac);
        View view = inflater.inflate(layoutId, parent ,false);
        ADViewHolder holder = new ADViewHolder(view, adUnitId, night);
        return holder;
    }

    /**
     * Maps each ad type to its layout pair; e.g. TYPE_AD_TOUR_GOLD2 with night true gives
     * black_ad_tour_gold2.
     */
    private static int getLayoutId(Activity ac, int adUnitId) {
        boolean night = KeepParamTools.isNight(ac);
        int layoutId;
        if(adUnitId == AdTools.TYPE_AD_TYPE1) {
            layoutId = night ? R.layout.black_ad_item1_large : R.layout.light_ad_item1_large;
        } else if(adUnitId == AdTools.TYPE_AD_TYPE2) {
            layoutId = night ? R.layout.black_ad_item2 : R.layout.light_ad_item2;
        } else if(adUnitId == AdTools.TYPE_AD_TYPE3) {
            layoutId = night ? R.layout.black_ad_item3 : R.layout.light_ad_item3;
        } else if(adUnitId == AdTools.TYPE_AD_TYPE4) {
            layoutId = night ? R.layout.black_ad_item4 : R.layout.light_ad_item4;
        } else if(adUnitId == AdTools.TYPE_AD_MARKET_LIST_1) {
            layoutId = night ? R.layout.black_ad_market_list1 : R.layout.light_ad_market_list1;
        } else if(adUnitId == AdTools.TYPE_AD_MARKET_LIST_2) {
            layoutId = night ? R.layout.black_ad_market_list2 : R.layout.light_ad_market_list2;
        } else if(adUnitId == AdTools.TYPE_AD_MARKET_LIST_3) {
            layoutId = night ? R.layout.black_ad_market_list3 : R.layout.light_ad_market_list3;
        } else if(adUnitId == AdTools.TYPE_AD_MARKET_CONTENT) {
            layoutId = night ? R.layout.black_ad_market_content : R.layout.light_ad_market_content;
        } else if(adUnitId == AdTools.TYPE_AD_TOUR_GOLD1) {
            layoutId = night ? R.layout.black_ad_tour_gold1 : R.layout.light_ad_tour_gold1;
        } else if(adUnitId == AdTools.TYPE_AD_TOUR_GOLD2) {
            layoutId = night ? R.layout.black_ad_tour_gold2 : R.layout.light_ad_tour_gold2;
        } else if(adUnitId == AdTools.TYPE_AD_TOUR_GOLD3) {
            layoutId = night ? R.layout.black_ad_tour_gold3 : R.layout.light_ad_tour_gold3;
        } else {
            // Any unknown ad type uses the same layout pair as TYPE_AD_TYPE1.
            layoutId = night ? R.layout.black_ad_item1_large : R.layout.light_ad_item1_large;
        }
        return layoutId;
    }

    public ADViewHolder(View itemView, int adUnitId, boolean night) {
        super(itemView);
        this.adUnitId = adUnitId;

        // findViewById returns null if the chosen layout lacks this id, so adView can be null for
        // such a layout.
        adView = itemView.findViewById(R.id.adView);
        driver = itemView.findViewById(R.id.driver);
        if (driver != null) {
            driver.setVisibility(night ? View.VISIBLE : View.GONE);
        }
    }

}
