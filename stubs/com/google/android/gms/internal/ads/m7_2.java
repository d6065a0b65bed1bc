// Stand-in for com.google.android.gms.internal.ads.m7_2, the SubtitleParser.Factory of the ExoPlayer
// copy in Google Mobile Ads (play-services-ads is not served here). app.core2.ItemActionState only
// hands it to the text-track wrapper o7_2.
package com.google.android.gms.internal.ads;

public interface m7_2 {
}
