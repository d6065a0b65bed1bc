/*
 * Builds the list row for an ad slot. It picks one of four layouts from the ad type and the
 * black-theme setting, then inflates that layout. It stores the ad view and the type on the
 * holder, so the code that binds the row can load the ad into it later.
 */
package ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import recycler.ItemHolder;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.tools.AppConfig;

public final class AdViewHolder extends ItemHolder {
    public AdManagerAdView adView;
    public int adType;

    public AdViewHolder(View view) {
        super(view);
    }

    /**
     * Returns null when activity is null. The bottom layout is used only when i equals
     * TYPE_AD_TOUR_CONTENT_BOTTOM; every other value gets a top layout. For example, the black
     * theme with a non-bottom type gives the black top layout.
     */
    public static AdViewHolder create(Activity activity, ViewGroup viewGroup, int i) {
        if (activity == null) {
            return null;
        }
        boolean isThemeBlack = AppConfig.isThemeBlack(activity);
        int i2 = R.layout.light_tour_detail_top_ad_item;
        if (i == AdTools.TYPE_AD_TOUR_CONTENT_BOTTOM) {
            if (isThemeBlack) {
                i2 = R.layout.black_tour_detail_bottom_ad_item;
            } else {
                i2 = R.layout.light_tour_detail_bottom_ad_item;
            }
        } else if (isThemeBlack) {
            i2 = R.layout.black_tour_detail_top_ad_item;
        }
        View inflate = LayoutInflater.from(activity).inflate(i2, viewGroup, false);
        AdViewHolder adViewHolder = new AdViewHolder(inflate);
        adViewHolder.adView = (AdManagerAdView) inflate.findViewById(R.id.adView);
        // Every one of the four layouts must contain both the adView and driver ids, because the
        // divider view is made visible without a null check.
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.driver);
        adViewHolder.adType = i;
        linearLayout.setVisibility(View.VISIBLE);
        return adViewHolder;
    }
}
