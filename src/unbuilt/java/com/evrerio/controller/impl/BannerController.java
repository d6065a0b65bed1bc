/*
 * Drives a banner ad. The constructor builds a web view on the UI thread, and each received ad
 * replaces that web view, loads the content into it and makes it the banner's only child.
 * requestAd hands off to the base class and, unless the base class says to skip, clears the native
 * tracker and may schedule a timer task that sends the next request after the refresh interval, so
 * refreshes run as a chain. The refreshTimer field is shared by requestAd, cancelTimer, onStop and
 * destroy. The inner exposure listener passes layout and scroll measurements on only while the ad
 * view is visible on screen.
 */
package com.evrerio.controller.impl;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

import com.evrerio.ads.VponAdRequest;
import com.evrerio.ads.VponAdSize;
import com.evrerio.ads.VponBanner;
import com.evrerio.controller.AdViewController;
import com.evrerio.controller.ControllerCallbacks;
import com.evrerio.controller.NativeAdTracker;
import com.evrerio.internal.utility.SdkUtils;
import com.evrerio.internal.utility.VponLog;
import com.evrerio.pojo.VponObstructView;
import com.evrerio.vo.AdContent;
import com.evrerio.vo.VponRequestParams;
import com.evrerio.webview.VponWebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public final class BannerController extends AbsAdnController {

    public final String logTag = "VponBannerController";
    public final VponBanner banner;
    /**
     * Set to null by cancelTimer. requestAd builds a new Timer on each call because a cancelled
     * java.util.Timer can never schedule again.
     */
    public Timer refreshTimer;

    public BannerController(VponBanner banner) {
        super(banner.getContext(), banner.getLicenseKey());
        this.banner = banner;
        // The web view is created on the UI thread. If construction throws, the controller is
        // marked as failed to initialise and the exception does not propagate.
        SdkUtils.Companion.runOnUiThread(new Function0() {
            @Override
            public Object invoke() {
                initWebView();
                return Unit.INSTANCE;
            }

            private void initWebView() {
                try {
                    BannerController.this.setWebView(new VponWebView(BannerController.this));
                } catch (Exception e) {
                    VponLog.logger.warning(BannerController.this.logTag, "webView construct fail", e);
                    BannerController.super.setInitFailed(true);
                }
            }
        });

        super.setAdInteractionListener((ControllerCallbacks.AdInteractionListener) this.getWebView());
        super.setContainerView(banner);
        this.refreshTimer = new Timer();
    }

    @Override
    public void onReceived(AdContent adContent) {

        VponLog.logger.verbose("VPON-AD-LIFECYCLE", "onReceived invoked!!");
        super.onReceived(adContent);
        // Every received ad gets a new web view. The interaction listener is pointed at it again
        // so that callbacks reach the view now on screen.
        super.releaseWebView();
        super.setWebView(new VponWebView(this));
        super.setAdInteractionListener((ControllerCallbacks.AdInteractionListener) getWebView());

        VponWebView vponWebView = super.getWebView();
        if (vponWebView != null) {
            super.loadAdContent(vponWebView, adContent);
            // Clearing the banner first leaves the new web view as its only child, so a refreshed
            // ad replaces the old one instead of stacking beside it.
            this.banner.removeAllViews();
            this.banner.addView(vponWebView);
            this.banner.setVisibility(View.VISIBLE);
        } else {
            VponLog.logger.error(this.logTag, "vponWebView is null");
        }

        // A new exposure listener is added for each received ad, bound to the current host view
        // and obstruct views.
        AbstractVponAdController<AdContent>.ExposureListener listener = new BannerController.BannerExposureListener(super.getHostView(), super.getObstructViews(), super.getLicenseKey());
        super.addListener(listener);
        super.setViewObservers(true);
    }

    @Override
    public String getFormat() {
        // String.valueOf gives "null" when the banner has no ad size.
        return String.valueOf(this.banner.getAdSize());
    }

    /**
     * cancel stops any pending refresh and purge removes cancelled tasks from the queue. Setting
     * the field to null makes repeated calls do nothing.
     */
    public final void cancelTimer() {
        if (this.refreshTimer != null) {
            this.refreshTimer.cancel();
            this.refreshTimer.purge();
            this.refreshTimer = null;
        }
    }

    @Override
    public void destroy() {
        // The refresh chain is stopped before base teardown, so a pending task cannot request an
        // ad for a destroyed controller.
        this.cancelTimer();
        super.destroy();
    }

    @Override
    public ControllerCallbacks.WebViewCallback createWebViewClient() {
        return new BannerWebViewClient(this);
    }

    @Override
    public void trackImpression() {
        // No impression is sent when the host view, or its direct parent if that is a View, is not
        // fully opaque; for example, alpha 0.5 on either returns early. A null host view skips
        // both checks and the impression is still tracked.
        View adView = super.getHostView();
        if (adView != null) {
            if (adView.getAlpha() != 1.0F) {
                VponLog.logger.verbose(this.logTag, "ad view adView.getAlpha() != 1, impression not sent");
                return;
            }

            if (adView.getParent() instanceof View) {
                ViewParent parent = adView.getParent();

                if (((View) parent).getAlpha() != 1.0F) {
                    VponLog.logger.verbose(this.logTag, "ad view adView.parent.getAlpha() != 1, impression not sent");
                    return;
                }
            }
        }

        super.trackImpression();
    }

    @Override
    public void onStop() {
        this.cancelTimer();
        super.onStop();
    }

    @Override
    public void requestAd(final VponRequestParams params, final AdViewController.LoadCallback<AdContent> callback){

        VponAdSize adsize = this.banner.getAdSize();
        // Without an ad size, the base request is never made and the caller gets INVALID_REQUEST.
        if (adsize != null) {
            super.requestAd(params, callback);

            // The skip check runs after the base request. When it returns here no new timer is
            // scheduled, so the refresh chain ends.
            if(super.shouldSkipRequest()){return;}

            // clean native ad
            super.setNativeAdTracker(null);

            // Cancelling the previous timer keeps two refresh chains from running at once.
            if (this.refreshTimer != null) {
                this.cancelTimer();
            }

            // schedule the next automatic request
            this.refreshTimer = new Timer();
            // Automatic refresh happens only when the params are enabled. Otherwise the new Timer
            // exists but stays idle.
            if (params.isEnabled()) {
                Timer timer = this.refreshTimer;
                if (timer != null) {
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // This runs on the Timer's background thread. If the banner is
                            // currently shown, the request tracker gets onAdImpression first. The
                            // recursive requestAd then schedules the following refresh with the
                            // same params and callback.
                            NativeAdTracker tracker = BannerController.super.getRequest();
                            if(tracker != null && BannerController.this.banner.isShown()){tracker.onAdImpression();}
                            BannerController.this.requestAd(params, callback);
                        }
                    }, super.getRefreshInterval());
                }
            }
        } else {
            VponLog.logger.error(this.logTag, "VponAdSize is null, fail to requestAd");
            this.notifyRequestFailed(VponAdRequest.VponErrorCode.INVALID_REQUEST);
        }
    }

    @Override
    public void onError(VponAdRequest.VponErrorCode errorCode) {

        super.onError(errorCode);
        // A failed request hides the whole banner.
        this.banner.setVisibility(View.GONE);
    }
    public final class BannerExposureListener extends AbstractVponAdController<AdContent>.ExposureListener {
        public BannerExposureListener(View view, List<VponObstructView> obstructViews, String licenseKey) {
            super(view, obstructViews, licenseKey);
        }

        @Override
        public void onExposureMeasured(double viewablePercent, Rect rect, Rect windowVisibleBounds, Rect adBounds) {

            super.onExposureMeasured(viewablePercent, rect, windowVisibleBounds, adBounds);
            VponLog.logger.verbose("AbsExposureListener", "viewablePercent : " + String.format(Locale.TAIWAN, "%.2f", Arrays.copyOf(new Object[]{viewablePercent}, 1)) + "%");
            VponLog.logger.verbose("AbsExposureListener", "rect : (" + rect.left + "/" + rect.top + "/" + rect.right + "/" + rect.bottom + ") ");
        }

        @Override
        public void onGlobalLayout() {
            // Measurement is skipped entirely while the ad view is not visible on screen.
            if (!this.isAdViewEyeVisible()) {
                VponLog.logger.verbose("AbsExposureListener", "ad view not visible on screen");
            } else {
                super.onGlobalLayout();
            }
        }

        @Override
        public void onScrollChanged() {
            if (!this.isAdViewEyeVisible()) {
                VponLog.logger.verbose("AbsExposureListener", "ad view not visible on screen");
            } else {
                super.onScrollChanged();
                // After a visible scroll, the viewable percent, ad bounds and visible bounds are
                // pushed to the current interaction listener. The third rectangle is always passed
                // as null.
                ControllerCallbacks.AdInteractionListener interactionListener = BannerController.super.getAdInteractionListener();
                if (interactionListener != null) {
                    interactionListener.onViewableChanged(BannerController.super.getViewablePercent(), BannerController.super.getAdBounds(), (Rect)null, BannerController.super.getVisibleBounds());
                }
            }
        }
    }
}
