package com.valnolio.android.forum.activities.home.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

/**
 * Ad row for the drawer; the layout follows the night-mode setting at creation time.
 */
public class MenuAdViewHolder extends RecyclerView.ViewHolder {

    public AdManagerAdView adView;
    public LinearLayout driver;

    /**
     * Kept on the holder so the binder knows which ad unit to load into adView.
     */
    public int adUnitId;

    public static MenuAdViewHolder newInstance(Activity activity, ViewGroup base, int adUnitId) {

        if (activity == null) {
            return null;
        }

        int layoutId = getLayoutId(activity);
        LayoutInflater mInflater = LayoutInflater.from(activity);
        View view = mInflater.inflate(layoutId, base, false);
        return new MenuAdViewHolder(view, adUnitId);

    }

    private static int getLayoutId(Activity ac) {
        return KeepParamTools.isNight(ac) ? R.layout.black_ad_item5 : R.layout.light_ad_item5;
    }

    public MenuAdViewHolder(View base, int adUnitId) {

        super(base);

        adView = (AdManagerAdView) base.findViewById(R.id.adView);
        driver = (LinearLayout) base.findViewById(R.id.driver);

        this.adUnitId = adUnitId;

        // The divider is forced visible whatever the layout default is.
        driver.setVisibility(View.VISIBLE);

    }

}
