// Stand-in for com.google.android.gms.internal.ads.z2_2, the SeekMap of the ExoPlayer copy in Google
// Mobile Ads (play-services-ads is not served here). app.core2.ItemActionState only hands it on.
package com.google.android.gms.internal.ads;

public interface z2_2 {
}
