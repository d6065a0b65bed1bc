// Stand-in for Google Mobile Ads' AdSize (play-services-ads is not served here): a slot size in dp
// that an ad view is offered.
package com.google.android.gms.ads;

public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
