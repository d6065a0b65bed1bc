// Stand-in for Google Mobile Ads' AdManagerAdRequest (play-services-ads is not served here): an
// empty request, built and handed to AdManagerAdView.loadAd, which loads nothing.
package com.google.android.gms.ads.admanager;

public final class AdManagerAdRequest {
    private AdManagerAdRequest() {
    }

    public static final class Builder {
        private final java.util.Map<String, String> targeting = new java.util.HashMap<>();

        public Builder addCustomTargeting(String key, String value) {
            targeting.put(key, value);
            return this;
        }

        public AdManagerAdRequest build() {
            // Targeting is dropped from the request.
            return new AdManagerAdRequest();
        }
    }
}
