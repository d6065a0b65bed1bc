// Stand-in for com.google.android.gms.internal.ads.d61, the ImmutableCollection of the Guava copy in
// Google Mobile Ads (play-services-ads is not served here): the return type of j_2.f, which the
// ImmutableList stand-in i51 extends. No member is called.
package com.google.android.gms.internal.ads;

public abstract class d61 {
}
