// Stand-in for com.google.android.gms.internal.ads.td0, the Google Mobile Ads reporter that an ad
// launch hands on for "could not resolve URL" reports (play-services-ads is not served here). It is
// only passed along; nothing is reported.
package com.google.android.gms.internal.ads;

public class td0 {
}
