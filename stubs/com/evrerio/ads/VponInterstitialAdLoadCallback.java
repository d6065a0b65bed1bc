package com.evrerio.ads;

/** Stand-in for the Vpon ad SDK's public interstitial API (the SDK is not served and no first-commit file holds it): only what InterstitialController and InterstitialAdListener call; nothing is shown or sent. */
public abstract class VponInterstitialAdLoadCallback {
    public void onAdLoaded(VponInterstitialAd ad) {
    }

    /** The argument is a VponAdRequest.VponErrorCode (Kotlin VponAdRequest.kt, still unbuilt). */
    public void onAdFailedToLoad(Object errorCode) {
    }
}
