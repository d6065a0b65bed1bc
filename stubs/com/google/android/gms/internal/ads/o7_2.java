// Stand-in for com.google.android.gms.internal.ads.o7_2, the SubtitleTranscodingTrackOutput of the
// ExoPlayer copy in Google Mobile Ads (play-services-ads is not served here): it wraps a text track's
// output with a subtitle parser factory; i is its suppress-parsing-errors flag, which
// app.core2.ItemActionState sets once non-text tracks exist. Nothing is parsed or written here.
package com.google.android.gms.internal.ads;

public class o7_2 implements g3_2 {
    public final g3_2 delegate;
    public final m7_2 parserFactory;
    public boolean i;

    public o7_2(g3_2 delegate, m7_2 parserFactory) {
        this.delegate = delegate;
        this.parserFactory = parserFactory;
    }
}
