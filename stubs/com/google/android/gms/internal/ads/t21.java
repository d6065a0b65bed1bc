// Stand-in for com.google.android.gms.internal.ads.t21, a Google Mobile Ads overlay event
// (play-services-ads is not served here): a is the event code (8152 opened, 8153 clicked, 8155
// closed, 8157 reset, 8160-8162 failed to open) and b its optional text, as
// app.util.TypedWrapper.onOverlayEvent reads them. Without the ads SDK no event is ever made.
package com.google.android.gms.internal.ads;

public final class t21 {
    public final int a;
    public final String b;

    public t21(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
