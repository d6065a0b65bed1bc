// Stand-in for com.google.android.gms.internal.ads.hi, the TrackGroup of the ExoPlayer copy in Google
// Mobile Ads (play-services-ads is not served here): a is the number of tracks in the group, the one
// member app.core2.ItemActionState reads.
package com.google.android.gms.internal.ads;

public class hi {
    public int a;
}
