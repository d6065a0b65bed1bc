// Stand-in for com.google.android.gms.internal.ads.j_2, the TrackInfo.Factory of the DefaultTrackSelector
// copy in Google Mobile Ads (play-services-ads is not served here): f(rendererIndex, trackGroup,
// formatSupports) lists one track info per track of the group. app.core2.ItemActionState (kind 1, the
// audio track infos) implements it; with no ads SDK no track selector calls it.
package com.google.android.gms.internal.ads;

public interface j_2 {
    d61 f(int rendererIndex, hi trackGroup, int[] formatSupports);
}
