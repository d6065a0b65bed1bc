// Stand-in for ads.volley.ClientLog, the Google Mobile Ads client log level and debug log the
// shrinker renamed (play-services-ads is not served here): level is the set level (none), debug
// writes to Logcat under the "Ads" tag.
package ads.volley;

import android.util.Log;

public final class ClientLog {
    public static int level;

    private ClientLog() {
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
