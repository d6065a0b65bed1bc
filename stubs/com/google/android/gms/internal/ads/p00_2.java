// Stand-in for com.google.android.gms.internal.ads.p00_2, a Google Mobile Ads notification listener
// interface (play-services-ads is not served here): onNotify(name, code, detail, flag) is what
// MultiModeHandler implements to pass the notice on to its loader's webview.
package com.google.android.gms.internal.ads;

public interface p00_2 {
    void onNotify(String name, int code, String detail, boolean flag);
}
