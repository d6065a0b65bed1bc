// Stand-in for Google Mobile Ads' AdView (play-services-ads is not served here): an empty view
// that layouts (black/light_home_fragment_item) can hold; it loads and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads nothing: the ad SDK is not here. */
    public void loadAd(AdRequest request) {
        Log.i("AdView", "ads are not served here; nothing loaded");
    }
}
