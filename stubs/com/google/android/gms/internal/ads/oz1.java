// Stand-in for com.google.android.gms.internal.ads.oz1, the AudioTrackInfo of the DefaultTrackSelector
// copy in Google Mobile Ads (play-services-ads is not served here). app.core2.ItemActionState builds
// one per track of a group with (rendererIndex, trackGroup, trackIndex, parameters, formatSupport,
// hasMappedVideoTracks, channel-count check); the stand-in only keeps them, no track is scored.
package com.google.android.gms.internal.ads;

public class oz1 {
    public final int rendererIndex;
    public final hi trackGroup;
    public final int trackIndex;
    public final h_2 parameters;
    public final int formatSupport;
    public final boolean hasMappedVideoTracks;
    public final c_2 channelCountCheck;

    public oz1(int rendererIndex, hi trackGroup, int trackIndex, h_2 parameters, int formatSupport,
            boolean hasMappedVideoTracks, c_2 channelCountCheck) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.hasMappedVideoTracks = hasMappedVideoTracks;
        this.channelCountCheck = channelCountCheck;
    }
}
