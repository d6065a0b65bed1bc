// Stand-in for Google Mobile Ads' AdRequest (play-services-ads is not served here): an empty
// request, built and handed to AdView.loadAd, which loads nothing. Only what TopicsFragment calls.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
