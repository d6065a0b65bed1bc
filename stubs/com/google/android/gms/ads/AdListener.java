// Stand-in for Google Mobile Ads' AdListener (play-services-ads is not served here): the listener
// type an ad view takes; the stand-in views never load, so nothing calls it. Its callbacks do
// nothing unless a listener overrides them.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }
}
