// Stand-in for wb.j_2, the Google Mobile Ads client logger (renamed by the shrinker;
// play-services-ads is not served here): d logs an error with its cause.
package wb;

import android.util.Log;

public final class j_2 {
    public static void d(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
