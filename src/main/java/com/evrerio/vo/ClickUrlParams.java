/*
 * Parses a landing URL once and copies four query parameters (uid, ad, vid_tid and e) into mutable
 * fields, each of which is null when its parameter is absent.
 */
package com.evrerio.vo;

import android.net.Uri;

public final class ClickUrlParams {

    public String uid;
    public String ad;
    public String vidTid;
    public String extraParam;

    public ClickUrlParams(String landingUrl) {
        Uri uri = Uri.parse(landingUrl);
        this.uid = uri.getQueryParameter("uid");
        this.ad = uri.getQueryParameter("ad");
        this.vidTid = uri.getQueryParameter("vid_tid");
        this.extraParam = uri.getQueryParameter("e");
    }
}
