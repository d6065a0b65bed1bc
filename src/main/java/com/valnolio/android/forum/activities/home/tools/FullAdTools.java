/*
 * Builds and manages a full-screen Ad Manager banner shown inside a dismissible overlay.
 * createAdView picks the ad sizes from the two given dimensions. initAdViews wires the overlay's
 * click handlers and starts the ad request. The inner Listener attaches the loaded ad to the
 * container and shows the overlay, and hides the overlay on failure or when the ad opens. adAction
 * passes the activity's pause, resume and destroy steps to the ad view; the overlay and container
 * given to initAdViews are shared by Listener and OnClick, which add and remove the ad at index 0.
 */
package com.valnolio.android.forum.activities.home.tools;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.ad.ADTool;
import com.valnolio.android.forum.common.ForumGA;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FullAdTools {

    private final Activity ac;

    public FullAdTools(Activity activity) {
        ac = activity;
    }

    public AdManagerAdView createAdView(float f, float f2) {
        if (ac == null) {
            return null;
        }
        // 320x480 is always requested, and larger sizes are added only when both dimensions reach
        // a threshold: (720, 1280) gives 320x480, 640x960 and 1x1, while (640, 800) gives 320x480
        // and 1x1.
        List arrayList = new ArrayList();
        arrayList.add(new AdSize(320, 480));
        if (f >= 640.0f && f2 >= 960.0f) {
            arrayList.add(new AdSize(640, 960));
        }
        if (f >= 640.0f && f2 >= 640.0f) {
            arrayList.add(new AdSize(1, 1));
        }
        AdManagerAdView ADView = new AdManagerAdView(ac);
        ADView.setAdSizes((AdSize[]) arrayList.toArray(new AdSize[0]));
        try {
            ADView.setAdUnitId(ac.getString(R.string.banner_dfp_ad_unit_id_320x480));
            return ADView;
        } catch (Exception e) {
            e.printStackTrace();
            return ADView;
        }
    }

    public void initAdViews(FrameLayout frameLayout, AdManagerAdView ADView) {
        initAdViews(frameLayout, ADView, true);
    }

    public void initAdViews(FrameLayout adParent, AdManagerAdView ADView, boolean z) {
        if (ac == null || adParent == null || ADView == null) {
            return;
        }
        FrameLayout container = adParent.findViewById(R.id.container);
        // The container must hold exactly one child. The ad is later inserted before that child at
        // index 0, so in a FrameLayout the child draws above the ad, and OnClick relies on a count
        // of two to tell that an ad is attached.
        if (container == null || container.getChildCount() != 1) {
            return;
        }
        OnClick onClick = new OnClick(adParent, container);
        adParent.setOnClickListener(onClick);
        ImageView imageView = container.findViewById(R.id.close);
        if (z) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(onClick);
        } else {
            imageView.setVisibility(View.GONE);
        }
        // Detaching first lets the same ad view be reused with a new overlay, and onAdLoaded
        // re-adds it only when it has no parent.
        if (ADView.getParent() != null) {
            ((ViewGroup) ADView.getParent()).removeView(ADView);
        }
        try {
            AdManagerAdRequest adRequest = ADTool.getAdRequest(ac, null);
            // With no request available, the overlay keeps whatever visibility it had and no
            // listener is set.
            if (adRequest == null) {
                return;
            }
            ADView.loadAd(adRequest);
            ADView.setAdListener(new Listener(adParent, container, ADView));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void adAction(String str, AdManagerAdView ADView) {
        if (ADView == null) {
            return;
        }
        try {
            switch (str) {
                case "pause":
                    ADView.pause();
                    return;
                case "resume":
                    ADView.resume();
                    return;
                case "destroy":
                    ADView.destroy();
                    return;
                default:
                    return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void screenName() {
        HashMap<String, String> hashMap = new HashMap<>();
        ForumGA.SendScreenName(ac, "/google/popup", hashMap);
    }

    private class Listener extends AdListener {

        private final FrameLayout adParent;
        private final FrameLayout container;
        private final AdManagerAdView ADView;

        Listener(FrameLayout adParent, FrameLayout container, AdManagerAdView ADView) {
            this.adParent = adParent;
            this.container = container;
            this.ADView = ADView;
        }

        public void onAdLoaded() {
            super.onAdLoaded();
            if (ADView.getParent() == null) {
                container.addView(ADView, 0);
            }
            adParent.setVisibility(View.VISIBLE);
            screenName();
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            Logger.e("Google AD onAdFailedToLoad\nCode:" + loadAdError.getCode() + "\nMessage:" + loadAdError.getMessage());
            adParent.setVisibility(View.GONE);
        }

        /**
         * The overlay is hidden once the ad opens its own content.
         */
        public void onAdOpened() {
            super.onAdOpened();
            adParent.setVisibility(View.GONE);
        }
    }

    private class OnClick implements View.OnClickListener {

        private final FrameLayout adParent;
        private final FrameLayout container;

        OnClick(FrameLayout adParent, FrameLayout container) {
            this.adParent = adParent;
            this.container = container;
        }

        public void onClick(View view) {
            if (ac == null || adParent == null || container == null) {
                return;
            }
            // The ad is removed only when it sits alongside the original child, and the overlay is
            // then hidden either way.
            if (container.getChildCount() == 2) {
                container.removeViewAt(0);
            }
            adParent.setVisibility(View.GONE);
        }
    }
}
