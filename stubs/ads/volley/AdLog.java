// Stand-in for ads.volley.AdLog, a Google Mobile Ads client logger the shrinker renamed
// (play-services-ads is not served here): only debug, which mc.TaggedHolder's copied looper
// provider calls; it writes to Logcat under the "Ads" tag, as ClientLog beside it does.
package ads.volley;

import android.util.Log;

public final class AdLog {

    private AdLog() {
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
