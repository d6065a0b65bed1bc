// Stand-in for com.google.android.gms.internal.ads.g51, the UnmodifiableListIterator of the Guava copy
// in Google Mobile Ads (play-services-ads is not served here): the type of ImmutableList's empty
// iterator i51.b, which app.core2.ItemActionState reads only so that the list class is loaded.
package com.google.android.gms.internal.ads;

public class g51 {
}
