package com.evrerio.ads;

/** Stand-in for the Vpon ad SDK's public interstitial API (the SDK is not served and no first-commit file holds it): only what InterstitialController and InterstitialAdListener call; nothing is shown or sent. */
public final class VponInterstitialAd {
    /** The com.evrerio.controller.impl.InterstitialController that loaded it (still unbuilt). */
    public final Object controller;

    public VponInterstitialAd(Object controller) {
        this.controller = controller;
    }
}
