// Stand-in for com.google.android.gms.internal.ads.c_2, the audio channel-count check
// (isAudioFormatWithinAudioChannelCountConstraints) that the DefaultTrackSelector copy in Google
// Mobile Ads binds to its selector and parameters (play-services-ads is not served here). Only
// app.core2.ItemActionState builds it; nothing here checks a format.
package com.google.android.gms.internal.ads;

public class c_2 {
    public final m_2 selector;
    public final h_2 parameters;

    public c_2(m_2 selector, h_2 parameters) {
        this.selector = selector;
        this.parameters = parameters;
    }
}
