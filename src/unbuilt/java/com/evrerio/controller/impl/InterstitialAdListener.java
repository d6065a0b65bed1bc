/*
 * Turns generic ad-listener events into the interstitial's two callback paths. Load success and
 * failure go to the load callback given at construction. Click, close, impression and open go to
 * the controller's full-screen callback, which is read when each event fires, so a callback set
 * after loading is still reached. Every override runs the base listener behaviour first. Integer
 * failure codes are mapped to error-code enums before they reach the load callback.
 */
package com.evrerio.controller.impl;

import com.evrerio.ads.VponAdListener;
import com.evrerio.ads.VponAdRequest;
import com.evrerio.ads.VponFullScreenContentCallback;
import com.evrerio.ads.VponInterstitialAd;
import com.evrerio.ads.VponInterstitialAdLoadCallback;

public final class InterstitialAdListener extends VponAdListener {

    private final VponInterstitialAdLoadCallback callback;
    private final VponInterstitialAd ad;
    private final InterstitialController controller;

    public InterstitialAdListener(VponInterstitialAdLoadCallback callback, VponInterstitialAd ad, InterstitialController controller) {
        super();
        this.callback = callback;
        this.ad = ad;
        this.controller = controller;
    }

    /**
     * Codes 0 to 3 and 99 each map to a specific enum. Any other value, negatives included, falls
     * back to NETWORK_ERROR; for example, 7 gives NETWORK_ERROR.
     */
    public final VponAdRequest.VponErrorCode mapErrorCode(int errorCode) {
        switch (errorCode) {
            case 0: {
                return VponAdRequest.VponErrorCode.INTERNAL_ERROR;
            }
            case 1: {
                return VponAdRequest.VponErrorCode.INVALID_REQUEST;
            }
            case 2: {
                return VponAdRequest.VponErrorCode.NETWORK_ERROR;
            }
            case 3: {
                return VponAdRequest.VponErrorCode.NO_FILL;
            }
            case 99: {
                return VponAdRequest.VponErrorCode.EXCEED_ENDURANCE;
            }
            default: {
                return VponAdRequest.VponErrorCode.NETWORK_ERROR;
            }
        }
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        // The full-screen callback is optional, so each forwarded event is dropped when none is
        // set.
        VponFullScreenContentCallback fullScreenCallback = this.controller.getFullScreenCallback();
        if (fullScreenCallback != null) {
            fullScreenCallback.onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        VponFullScreenContentCallback fullScreenCallback = this.controller.getFullScreenCallback();
        if (fullScreenCallback != null) {
            fullScreenCallback.onAdDismissedFullScreenContent();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        VponAdRequest.VponErrorCode code = mapErrorCode(errorCode);
        this.callback.onAdFailedToLoad(code);

    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        VponFullScreenContentCallback fullScreenCallback = this.controller.getFullScreenCallback();
        if (fullScreenCallback != null) {
            fullScreenCallback.onAdImpression();
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // On success the caller receives the ad object that the loader built around this same
        // controller.
        this.callback.onAdLoaded( this.ad);

    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        VponFullScreenContentCallback fullScreenCallback = this.controller.getFullScreenCallback();
        if (fullScreenCallback != null) {
            fullScreenCallback.onAdShowedFullScreenContent();
        }
    }

}
