package com.evrerio.ads;

/**
 * Stand-in for the Vpon ad SDK's public ad listener (the SDK is not served and no first-commit file
 * holds it): the callbacks the ad controllers call and InterstitialAdListener overrides; each does
 * nothing unless overridden.
 */
public abstract class VponAdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
