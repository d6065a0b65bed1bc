// Stand-in for Google Mobile Ads' MobileAds (play-services-ads is not served here), with only the
// member the topic pages call: registerWebView, which in the real SDK lets ads inside a WebView
// page use the SDK. No ads are served here, so there is nothing to connect and the WebView is left
// as it is.
package com.google.android.gms.ads;

import android.webkit.WebView;

public final class MobileAds {
    private MobileAds() {
    }

    public static void registerWebView(WebView webView) {
    }
}
