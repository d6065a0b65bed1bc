package com.evrerio.ads;

/** Stand-in for the Vpon ad SDK's public interstitial API (the SDK is not served and no first-commit file holds it): only what InterstitialController and InterstitialAdListener call; nothing is shown or sent. */
public abstract class VponFullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(int errorCode) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
