/*
 * Builds and holds the row view for an ad in the topic detail list. create picks a layout by ad
 * type and theme, inflates it without attaching it, and passes it to the constructor. The
 * constructor looks up the ad view, reveals an optional driver view and registers a lifecycle
 * observer on the fragment.
 */
package app.ui.topicdetail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.topic.TopicDetailLifecycleObserver;
import app.forum.ui.TopicDetailFragment;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.tools.AppConfig;

public final class AdViewHolder extends RecyclerView.ViewHolder {


    public final int adType;

    public AdManagerAdView adView;

    public final TopicDetailLifecycleObserver adListener;

    public AdViewHolder(Activity activity, Fragment parent, View itemView, int adType) {
        super(itemView);

        adView = itemView.findViewById(R.id.adView);

        LinearLayout driver = itemView.findViewById(R.id.driver);
        // The driver view may be absent from a layout, so it is only made visible when found.
        if (driver != null) {
            driver.setVisibility(View.VISIBLE);
        }

        this.adType = adType;




        // The observer receives this holder and is added to the fragment's own lifecycle, not its
        // view lifecycle, and each constructed holder adds one more observer.
        adListener = new TopicDetailLifecycleObserver(activity, this);
        parent.getLifecycle().addObserver(
                adListener
        );



    }

    public static AdViewHolder create(Activity activity, TopicDetailFragment topicDetailFragment, ViewGroup container, int adType) {
        // Returns null when there is no activity, so callers must handle a null holder.
        if (activity == null) return null;
        boolean isBlack = AppConfig.isThemeBlack(activity);

        int resourceId;
        // Only TYPE_AD_TYPE6 uses the bottom layouts; every other type uses the top layouts, each
        // in a black or light variant.
        if (adType == AdTools.TYPE_AD_TYPE6) {
            resourceId = isBlack
                    ? R.layout.black_detail_bottom_ad_item_large
                    : R.layout.light_detail_bottom_ad_item_large;
        } else {
            resourceId = isBlack
                    ? R.layout.black_detail_top_ad_item_large
                    : R.layout.light_detail_top_ad_item_large;
        }

        LayoutInflater inflater = LayoutInflater.from(activity);
        // attachToRoot is false because RecyclerView attaches item views itself; the container
        // only supplies layout parameters.
        View adView = inflater.inflate(resourceId, container, false);

        return new AdViewHolder(activity, topicDetailFragment, adView, adType);
    }
}
