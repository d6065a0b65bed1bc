package adsruntime;

import android.util.Log;

/**
 * Stand-in for the renamed adsruntime.AdsRuntime, the Google Mobile Ads runtime singleton
 * (play-services-ads is not served here). Only errorReporter is called: report(tag, thrown) would
 * send the exception to the ads backend; with no ads SDK it writes it to Logcat under the tag "Ads".
 */
public final class AdsRuntime {
    public static final AdsRuntime INSTANCE = new AdsRuntime();

    public final ErrorReporter errorReporter = new ErrorReporter();

    private AdsRuntime() {}

    public static final class ErrorReporter {
        public void report(String tag, Throwable thrown) {
            Log.e("Ads", tag, thrown);
        }
    }
}
