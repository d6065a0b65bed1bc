/*
 * Keeps a screen's banner ad views and the ad slot ids they load, and fans lifecycle actions out
 * to those views. The TYPE_AD_* constants are string resource ids, and ADPosition limits an ad
 * slot argument to them. scheduleAdLoad tags a view "pending" and posts an AdLoadRunnable 300 ms
 * later; the tag stops the same view from being scheduled twice. adAction turns "resume", "pause"
 * and "destroy" into calls on one view, and dispatchAction applies an action to every view in
 * adViews. A "destroy" dispatch also drops the activity, so any later scheduleAdLoad call does
 * nothing.
 */
package com.valnolio.android.forum.activities.topiclist.tools;

import app.forum.compose.StateValueSetter;

import android.app.Activity;
import android.util.SparseArray;

import androidx.annotation.Keep;

import app.base2.AdListenerStub;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Categories;
import com.valnolio.android.forum.tools.KeepParamTools;

import adloader.AdLoadRunnable;

import app.log.Logger2;

import java.util.Objects;

public final class AdTools {

    /**
     * Each TYPE_AD_* value is a generated string resource id, not a small index. These ids are the
     * only values that ADPosition allows.
     */
    @Keep
    public final static int TYPE_AD_TYPE1 = R.string.banner_dfp_ad_unit_id_320x100_1;
    @Keep
    public final static int TYPE_AD_TYPE2 = R.string.banner_dfp_ad_unit_id_320x100_2;
    @Keep
    public final static int TYPE_AD_TYPE3 = R.string.banner_dfp_ad_unit_id_320x100_3;
    @Keep
    public final static int TYPE_AD_TYPE4 = R.string.banner_dfp_ad_unit_id_320x200;
    @Keep
    public final static int TYPE_AD_TYPE5 = R.string.banner_dfp_ad_unit_id_320x50_1;
    @Keep
    public final static int TYPE_AD_TYPE6 = R.string.banner_dfp_ad_unit_id_320x50_2;
    @Keep
    public final static int TYPE_AD_TYPE7 = R.string.banner_dfp_ad_unit_id_320x50;

    @Keep
    public final static int TYPE_AD_TOUR_CONTENT_TOP = R.string.banner_dfp_ad_unit_id_tour_content_top;
    @Keep
    public final static int TYPE_AD_TOUR_CONTENT_BOTTOM = R.string.banner_dfp_ad_unit_id_tour_content_bottom;
    @Keep
    public final static int TYPE_AD_TOUR_GOLD1 = R.string.banner_dfp_ad_unit_id_tour_gold1;
    @Keep
    public final static int TYPE_AD_TOUR_GOLD2 = R.string.banner_dfp_ad_unit_id_tour_gold2;
    @Keep
    public final static int TYPE_AD_TOUR_GOLD3 = R.string.banner_dfp_ad_unit_id_tour_gold3;
    @Keep
    public final static int TYPE_AD_MARKET_CONTENT = R.string.banner_dfp_ad_unit_id_market_content;
    @Keep
    public final static int TYPE_AD_MARKET_LIST_1 = R.string.banner_dfp_ad_unit_id_market_list_1;
    @Keep
    public final static int TYPE_AD_MARKET_LIST_2 = R.string.banner_dfp_ad_unit_id_market_list_2;
    @Keep
    public final static int TYPE_AD_MARKET_LIST_3 = R.string.banner_dfp_ad_unit_id_market_list_3;


    /**
     * Views are keyed by int. dispatchAction casts every stored value to AdManagerAdView, so only
     * such views may be put here.
     */
    public final SparseArray adViews;
    /**
     * scheduleAdLoad needs this to be non-null before it schedules anything, and
     * dispatchAction("destroy") sets it to null.
     */
    public Activity activity;
    public Categories categories;

    public AdTools(Activity activity) {
        this.activity = activity;
        this.adViews = new SparseArray();
    }

    /**
     * One listener shared by every instance. Destroy sets it on each view in place of the view's
     * own listener just before destroying it.
     */
    public final static AdListenerStub adListener = new AdListenerStub();

    /**
     * Null views and action strings other than the three cases are ignored. Any exception from the
     * view is logged and swallowed, so one bad view does not stop the loop in dispatchAction.
     */
    public static void adAction(final String action, final AdManagerAdView adView) {
        try {
            if (adView != null) {
                switch (action) {
                    case "resume":
                        adView.resume();
                        break;

                    case "pause":
                        adView.pause();
                        break;

                    case "destroy":
                        // Clears only the "pending" mark that scheduleAdLoad sets. A "start" or
                        // "done" tag is left as it is.
                        if (Objects.equals(adView.getTag(), "pending")) {
                            adView.setTag(null);
                        }
                        adView.setAdListener(adListener);
                        adView.destroy();
                        break;
                }
            }
        } catch (final Exception e) {
            Logger2.errorWithCause(e, "AdTools adAction failed");
        }
    }

    public final void dispatchAction(String action) {
        SparseArray adViews = this.adViews;

        // The size is read once, and each value is fetched by its key at that position.
        for (int i = 0, j = adViews.size(); i < j; i++)
            adAction(action, (AdManagerAdView) adViews.get(adViews.keyAt(i)));

        // Cleanup runs after the loop, so every view receives "destroy" before the array is
        // emptied.
        if (action.equals("destroy")) {
            this.adViews.clear();
            this.categories = null;
            this.activity = null;
        }
    }

    public final void scheduleAdLoad(int adType, AdManagerAdView adView, StateValueSetter stateValueSetter) {
        Activity activity = this.activity;

        // Nothing is scheduled after destroy (activity is null), for a null view, or when
        // KeepParamTools.isShowAD returns false.
        if (activity != null && adView != null && KeepParamTools.isShowAD(activity)) {
            final Object tag = adView.getTag();

            // 尚未排程、載入中或已完成時，才延遲排程載入廣告
            if (!Objects.equals(tag, "pending") && !Objects.equals(tag, "start") && !Objects.equals(tag, "done")) {
                adView.setTag("pending");
                // postDelayed runs the runnable on the view's UI thread. For example, two calls
                // 100 ms apart on a view with a null tag post only one runnable, because the
                // second call already sees "pending".
                adView.postDelayed(new AdLoadRunnable(adType, 1, this, adView, stateValueSetter), 300);
            }
        }
    }

    /**
     * Gap member: the category the screen's ads are targeted at (the list fragments set it, or
     * clear it with null, before they build their adapters).
     */
    public final void setCategories(Categories categories) {
        this.categories = categories;
    }

    /**
     * Gap member: the ad slots an ad row's unit id may take (the TYPE_AD_* string ids above); the
     * tour detail ad holder marks its adUnitId with it.
     */
    @androidx.annotation.IntDef({TYPE_AD_TYPE1, TYPE_AD_TYPE2, TYPE_AD_TYPE3, TYPE_AD_TYPE4, TYPE_AD_TYPE5,
            TYPE_AD_TYPE6, TYPE_AD_TYPE7, TYPE_AD_TOUR_CONTENT_TOP, TYPE_AD_TOUR_CONTENT_BOTTOM,
            TYPE_AD_TOUR_GOLD1, TYPE_AD_TOUR_GOLD2, TYPE_AD_TOUR_GOLD3, TYPE_AD_MARKET_CONTENT,
            TYPE_AD_MARKET_LIST_1, TYPE_AD_MARKET_LIST_2, TYPE_AD_MARKET_LIST_3})
    @java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.SOURCE)
    public @interface ADPosition {
    }
}
