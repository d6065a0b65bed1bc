// Stand-in for app.ads3.o0_2, a Google Mobile Ads request-info parcel the shrinker renamed into the
// app package (play-services-ads is not served here). Only its presence is read.
package app.ads3;

public final class o0_2 {
}
