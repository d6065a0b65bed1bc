/*
 * Drives an interstitial ad. The static loader builds the controller, wraps it in an ad object,
 * attaches a listener that forwards to the caller's load callback, and then requests the ad. When
 * content arrives, a container with a close button is inflated and a new web view holding the
 * content is inserted as the container's first child. showAd works once per ready ad: it clears
 * the ready flag, lets the web view load images, registers the controller under the ad key and
 * starts the ad activity with that key. Closing, through the button or destroy, finishes the
 * hosting activity and reports onAdClosed.
 */
package com.evrerio.controller.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import com.evrerio.ads.R;
import com.evrerio.ads.VponAdActivity;
import com.evrerio.ads.VponAdListener;
import com.evrerio.ads.VponAdRequest;
import com.evrerio.ads.VponFullScreenContentCallback;
import com.evrerio.ads.VponInterstitialAd;
import com.evrerio.ads.VponInterstitialAdLoadCallback;
import com.evrerio.controller.AdViewController;
import com.evrerio.controller.ControllerCallbacks;
import com.evrerio.designpattern.AdEvent;
import com.evrerio.internal.utility.SdkUtils;
import com.evrerio.internal.utility.VponLog;
import com.evrerio.pojo.VponObstructView;
import com.evrerio.vo.AdContent;
import com.evrerio.vo.VponRequestParams;
import com.evrerio.webview.BaseWebView;
import com.evrerio.webview.VponWebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class InterstitialController extends AbsAdnController {
    
    /**
     * Optional, and null-checked at every use. InterstitialAdListener reads it each time an event
     * fires, so setting it after loading still takes effect.
     */
    public VponFullScreenContentCallback fullScreenCallback;
    /**
     * Static entry point; load here creates and wires a controller for each ad.
     */
    public static final InterstitialController.InterstitialAdLoader Companion = new InterstitialController.InterstitialAdLoader();

    public InterstitialController(Context context, String licenseKey) {

        super(context, licenseKey);
        // The web view is built on the UI thread. A construction failure marks the controller as
        // failed instead of throwing.
        SdkUtils.Companion.runOnUiThread(new Function0() {
            @Override
            public Object invoke() {
                initWebView();
                return Unit.INSTANCE;
            }

            private void initWebView() {
                try {
                    InterstitialController.this.setWebView(new VponWebView(InterstitialController.this));
                } catch (Exception e) {
                    VponLog.logger.error("VponInterstitialController", "webView construct fail");
                    InterstitialController.super.setInitFailed(true);
                }
            }
        });

        super.setAdInteractionListener((ControllerCallbacks.AdInteractionListener) this.getWebView());
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        VponLog.logger.verbose("VPON-AD-LIFECYCLE", "###onAdOpened invoked!!");
        synchronized(super.getLock()) {
            if (super.getAdListener() != null) {
                VponAdListener listener = super.getAdListener();

                listener.onAdOpened();
            }
        }
    }

    @Override
    public void onReceived(AdContent adContent) {
        super.onReceived(adContent);

        // A fresh container is inflated for each received ad and becomes the ad view before the
        // web view is rebuilt.
        ViewGroup container = this.createContainer();
        super.setAdView(container);
        super.releaseWebView();
        super.setWebView(new VponWebView(this));
        super.setAdInteractionListener((ControllerCallbacks.AdInteractionListener) super.getWebView());

        if(super.getWebView() != null){
            // The web view is detached from any earlier parent first, because Android throws when
            // a view that already has a parent is added to another group. Index 0 draws it beneath
            // the layout's close button.
            ViewParent viewparent = null;
            super.loadAdContent(super.getWebView(), adContent);
            if(super.getWebView() != null){
                viewparent = super.getWebView().getParent();
            }
            VponLog.logger.verbose("VponInterstitialController", "viewParent instanceOf ViewGroup ? " + (viewparent instanceof ViewGroup));
            if(viewparent instanceof ViewGroup){
                ((ViewGroup) viewparent).removeView(super.getWebView());
            }
            container.addView(super.getWebView(), 0);
        }

        AbstractVponAdController<AdContent>.ExposureListener listener = new InterstitialController.InterstitialExposureListener( super.getHostView(), super.getObstructViews(), super.getLicenseKey());
        super.addListener(listener);
        super.setViewObservers(true);
    }

    @Override
    public String getFormat() {
        return "mi";
    }

    @Override
    public String getPlacementType() {
        return "mraid.PLACEMENT_TYPE.INTERSTITIAL";
    }

    public final VponFullScreenContentCallback getFullScreenCallback() {
        return this.fullScreenCallback;
    }

    public final void setFullScreenCallback(VponFullScreenContentCallback callback) {
        this.fullScreenCallback = callback;
    }

    @Override
    public void requestAd(VponRequestParams params, AdViewController.LoadCallback<AdContent> callback) {
        
        super.requestAd(params, callback);
        // Unlike the banner, no refresh timer is scheduled; a request only clears the native
        // tracker.
        if(super.shouldSkipRequest()){return;}

        // clean native ad
        super.setNativeAdTracker(null);
    }

    /**
     * Inflating with a null root returns the layout's own root, cast here to RelativeLayout. Its
     * close button destroys this controller.
     */
    public final ViewGroup createContainer() {
        LayoutInflater inflater = LayoutInflater.from(this.getContext());

        View view = inflater.inflate(R.layout.vpon_interstitial_ad_container, (ViewGroup)null, false);
        RelativeLayout container = (RelativeLayout) view;
        View close = container.findViewById(R.id.vpon_interstitial_default_close_btn);
        close.setOnClickListener(new InterstitialController.onCloseClicked(InterstitialController.this));
        return container;
    }

    public final void showAd() {

        VponLog.logger.verbose("VponInterstitialController", "showInterstitialAd invoked!!");
        // The ready flag is cleared before content is checked, so each ready ad can be shown only
        // once. For example, a first call with no content reports code 0, and any later call
        // reports code 1.
        if (super.isAdReadyState()) {
            super.setAdReady(false);
            if (super.getAdContent() != null) {
                // Image unblocking is posted to the UI thread. The activity starts without waiting
                // for it.
                SdkUtils.Companion.runOnUiThread(new Function0() {
                    @Override
                    public Object invoke() {
                        unblockImages();
                        return Unit.INSTANCE;
                    }

                    private void unblockImages() {
                        BaseWebView webView = InterstitialController.this.getWebView();
                        if( webView != null) {
                            webView.setBlockLoadImage(false);
                        }
                    }
                });

                ControllerCallbacks.AdInteractionListener listener = InterstitialController.super.getAdInteractionListener();
                if (listener != null) {
                    listener.onShow();
                }

                AdContent shownContent = InterstitialController.super.getAdContent();
                // The same ad key is used for the registration and for the intent extra.
                super.registerController(shownContent != null ? shownContent.getAdKey() : null, InterstitialController.this);

                Intent intent = new Intent();
                // NEW_TASK is required because the stored context may not be an Activity; starting
                // an activity from a non-Activity context without it throws.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                AdContent content = InterstitialController.super.getAdContent();
                intent.putExtra("k3y_vp0n_controller_", content != null? content.getAdKey():null);
                intent.setClass(InterstitialController.super.getContext(), VponAdActivity.class);

                Context context = InterstitialController.super.getContext();
                context.startActivity(intent);

                InterstitialController.super.dispatchEvent(AdEvent.AD_SHOW);
            } else {
                VponFullScreenContentCallback callback = this.getFullScreenCallback();
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(0);
                }

                VponLog.logger.error("VponInterstitialController", "showInterstitialAd invoked, but ad data null");
            }
        } else {
            VponFullScreenContentCallback callback = this.getFullScreenCallback();
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(1);
            }

            VponLog.logger.error("VponInterstitialController", "InterstitialAd had been fired only once");
        }
    }

    @Override
    public void destroy() {
        // The hosting activity is finished and onAdClosed reported before base teardown runs.
        if (super.getActivity() != null) {
            Activity activity = super.getActivity();
            activity.finish();

        }

        synchronized(super.getLock()) {
            if (super.getAdListener() != null) {
                VponLog.logger.verbose("VPON-AD-LIFECYCLE", "###onAdClosed invoked!!");
                VponAdListener listener = super.getAdListener();

                listener.onAdClosed();
            }


        }
        super.destroy();
    }

    public static final class InterstitialAdLoader {
        /**
         * The listener is attached before requestAd, so it is in place before any response comes
         * back.
         */
        public final void load(Context context, String licenceKey, VponAdRequest request, VponInterstitialAdLoadCallback adLoadCallback) {
            InterstitialController controller = new InterstitialController(context, licenceKey);
            VponInterstitialAd ad = new VponInterstitialAd(controller);
            controller.setAdListener(new InterstitialAdListener(adLoadCallback, ad, controller));
            controller.requestAd(request.getRequestParams(), new AdnResponseCallback(controller));
        }

        public InterstitialAdLoader() {
        }
    }

    public final class InterstitialExposureListener extends AbstractVponAdController<AdContent>.ExposureListener {
        public InterstitialExposureListener(View view, List<VponObstructView> obstructViews, String licenseKey) {
            super(view, obstructViews, licenseKey);
        }
    }

    /**
     * Holds an explicit controller reference. A click calls destroy, which finishes the activity
     * and reports the close.
     */
    private static final class onCloseClicked implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            VponLog.logger.verbose("VponInterstitialController", "close clicked!!");
            controller.destroy();
        }

        private final InterstitialController controller;

        public onCloseClicked(InterstitialController  controller) {
            super();
            this.controller = controller;
        }
    }
}
