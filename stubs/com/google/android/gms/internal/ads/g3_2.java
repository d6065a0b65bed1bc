// Stand-in for com.google.android.gms.internal.ads.g3_2, the TrackOutput of the ExoPlayer copy in
// Google Mobile Ads (play-services-ads is not served here). app.core2.ItemActionState only hands it on.
package com.google.android.gms.internal.ads;

public interface g3_2 {
}
