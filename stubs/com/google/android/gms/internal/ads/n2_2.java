// Stand-in for com.google.android.gms.internal.ads.n2_2, the ExtractorOutput of the ExoPlayer copy that
// Google Mobile Ads carries (play-services-ads is not served here): v() = endTracks, w(seekMap) =
// seekMap, x(id, type) = track. Only app.core2.ItemActionState (kind 2, the subtitle-transcoding
// output) names it; with no ads SDK no extractor ever writes to one.
package com.google.android.gms.internal.ads;

public interface n2_2 {
    void v();

    void w(z2_2 seekMap);

    g3_2 x(int id, int type);
}
