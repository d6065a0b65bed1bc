// Stand-in for app.ads3.w2_2, the Google Mobile Ads request parcel the shrinker renamed into the
// app package (play-services-ads is not served here): c = network extras, s = request info,
// U = ad string.
package app.ads3;

import android.os.Bundle;

public final class w2_2 {
    public Bundle c;
    public o0_2 s;
    public String U;
}
