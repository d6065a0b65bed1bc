// Stand-in for com.google.android.gms.internal.ads.m_2, the DefaultTrackSelector of the ExoPlayer copy
// in Google Mobile Ads (play-services-ads is not served here). app.core2.ItemActionState only hands it
// to the channel-count check c_2; no member is called.
package com.google.android.gms.internal.ads;

public class m_2 {
}
