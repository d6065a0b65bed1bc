/*
 * Recycler view holder for an ad row in the history list. newInstance picks a layout from the
 * night-mode setting, the ad unit (a string resource id) and a time-based chance of a large ad,
 * then inflates it. The constructor binds the ad view and the driver layout and makes driver
 * visible. The stored adUnitId is what HistoryAdViewController passes to AdTools.showAdView.
 */
package com.valnolio.android.forum.activities.history.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.RemoteConfigControl;

public class HistoryAdViewHolder extends RecyclerView.ViewHolder{
    /**
     * String resource id of the ad unit, compared against the R.string banner ids when choosing a
     * layout.
     */
    public int adUnitId;

    @BindView(R.id.driver)
    LinearLayout driver;
    @BindView(R.id.adView)
    public AdManagerAdView adView;

    public static HistoryAdViewHolder newInstance(Activity ac, ViewGroup parent, final int adUnitId) {
        if (ac == null) {
            // Callers get null, not a holder, when no activity is given, and must check for it.
            return null;
        }

        int layoutId = getLayoutId(ac, adUnitId);

        LayoutInflater mInflater = LayoutInflater.from(ac);
        View view = mInflater.inflate(layoutId, parent, false);
        return new HistoryAdViewHolder(ac, view, adUnitId);
    }

    private static int getLayoutId(Activity ac, final int adUnitId) {
        boolean isNight = KeepParamTools.isNight(ac);
        boolean isLargeAd = false;
        long now = System.currentTimeMillis();
        // Example: with adPercent 3, a current time whose last digit is 0, 1 or 2 gives a large
        // ad, so about three in ten calls do.
        if (now % 10 < RemoteConfigControl.adPercent) { //依 adPercent 機率為大圖
            isLargeAd = true;

        }
        // Only the first unit differs between the two branches, using the large or the small item1
        // layout. Units 2 and 3 map to the same layouts either way, and unknown units always get
        // the small item1 layout.
        if(isLargeAd) {
            switch (adUnitId) {
                case R.string.banner_dfp_ad_unit_id_320x100_1:
                    if (isNight) {
                        return R.layout.black_ad_item1_large;
                    } else {
                        return R.layout.light_ad_item1_large;
                    }
                case R.string.banner_dfp_ad_unit_id_320x100_2:
                    if (isNight) {
                        return R.layout.black_ad_item2;
                    } else {
                        return R.layout.light_ad_item2;
                    }
                case R.string.banner_dfp_ad_unit_id_320x100_3:
                    if (isNight) {
                        return R.layout.black_ad_item3;
                    } else {
                        return R.layout.light_ad_item3;
                    }
                default:
                    if (isNight) {
                        return R.layout.black_ad_item1_small;
                    } else {
                        return R.layout.light_ad_item1_small;
                    }
            }
        } else {
            switch (adUnitId) {
                case R.string.banner_dfp_ad_unit_id_320x100_1:
                    if (isNight) {
                        return R.layout.black_ad_item1_small;
                    } else {
                        return R.layout.light_ad_item1_small;
                    }
                case R.string.banner_dfp_ad_unit_id_320x100_2:
                    if (isNight) {
                        return R.layout.black_ad_item2;
                    } else {
                        return R.layout.light_ad_item2;
                    }
                case R.string.banner_dfp_ad_unit_id_320x100_3:
                    if (isNight) {
                        return R.layout.black_ad_item3;
                    } else {
                        return R.layout.light_ad_item3;
                    }
                default:
                    if (isNight) {
                        return R.layout.black_ad_item1_small;
                    } else {
                        return R.layout.light_ad_item1_small;
                    }
            }
        }
    }

    public HistoryAdViewHolder(Activity ac, View itemView, final int adUnitId) {
        super(itemView);
        this.adUnitId = adUnitId;
        // Binding must happen before driver is touched, because the field stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this, itemView);
        driver.setVisibility(View.VISIBLE);
    }
}
