package logging;

import android.util.Log;

/**
 * Stand-in for the renamed holder logging.ErrorLogger: the Google Mobile Ads client logger (an R8-renamed
 * gms-ads class; play-services-ads is not served here). Its members write to Logcat under the "Ads" tag at
 * the level their names give: logMessage/error at ERROR, logException/logError at ERROR with the
 * throwable, logInfo/log at INFO.
 */
public final class ErrorLogger {
    private static final String TAG = "Ads";

    private ErrorLogger() {}

    public static void logMessage(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void logException(String message, Throwable thrown) {
        Log.e(TAG, message, thrown);
    }

    public static void logError(String message, Throwable thrown) {
        Log.e(TAG, message, thrown);
    }

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }
}
