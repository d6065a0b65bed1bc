// Stand-in for Google Mobile Ads' AdListener (play-services-ads is not served here): the listener
// type an ad view takes; the stand-in views never load, so nothing calls it.
package com.google.android.gms.ads;

public abstract class AdListener {
}
