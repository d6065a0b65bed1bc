/*
 * Ad listener for a banner. It hides the placeholder when loading fails or the ad is closed. On a
 * successful load it attaches the ad view to its container, shows the placeholder and records a
 * screen event for the host's activity.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import app.log.Logger2;
import app.categorycache.ScreenTracker;

import java.util.HashMap;

public final class AdBannerListener extends AdListener {
    public final SiteEventHandler host;
    public final FrameLayout placeholder;
    public final FrameLayout container;
    public final AdManagerAdView adView;

    public AdBannerListener(
            SiteEventHandler host,

            FrameLayout placeholder,
            FrameLayout container,
            AdManagerAdView adView
    ) {
        this.host = host;
        this.placeholder = placeholder;
        this.container = container;
        this.adView = adView;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Logger2.error("Google AD onAdFailedToLoad" + "\nCode:" + adError.getCode() + "\nMessage:" + adError.getMessage());
        placeholder.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        // Android throws if a view that already has a parent is added again, so the view is
        // attached only when it has no parent. It goes at index 0, which a FrameLayout draws
        // beneath later children.
        if (adView.getParent() == null) {
            container.addView(adView, 0);
        }
        placeholder.setVisibility(View.VISIBLE);
        HashMap map = new HashMap<>();
        ScreenTracker.trackScreen(host.activity, 1, "/google/popup", map);
    }

    @Override
    public void onAdClosed() {
        placeholder.setVisibility(View.GONE);
    }
}
