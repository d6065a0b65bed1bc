// Stand-in for com.google.android.gms.internal.ads.h_2, the DefaultTrackSelector.Parameters of the
// ExoPlayer copy in Google Mobile Ads (play-services-ads is not served here). app.core2.ItemActionState
// only hands it on; no member is read.
package com.google.android.gms.internal.ads;

public class h_2 {
}
