// Stand-in for com.google.android.gms.internal.ads.op0, the Google Mobile Ads holder whose b field
// carries the JavaScript session service (yt0) that webbridge.MultiCallbackAdapter's web-message
// listener hands the page's startSession/finishSession messages to (play-services-ads is not
// served here). Nothing sets b without the ads SDK.
package com.google.android.gms.internal.ads;

public final class op0 {
    public Object b;
}
