// Stand-in for Google Mobile Ads' PublisherAdRequest (the older DFP name of AdManagerAdRequest;
// play-services-ads is not served here): an empty request, built and handed to
// PublisherAdView.loadAd, which loads nothing.
package com.google.android.gms.ads.doubleclick;

public final class PublisherAdRequest {
    private PublisherAdRequest() {
    }

    public static final class Builder {
        private final java.util.Map<String, String> targeting = new java.util.HashMap<>();

        public Builder addCustomTargeting(String key, String value) {
            targeting.put(key, value);
            return this;
        }

        public PublisherAdRequest build() {
            // Targeting is dropped from the request.
            return new PublisherAdRequest();
        }
    }
}
