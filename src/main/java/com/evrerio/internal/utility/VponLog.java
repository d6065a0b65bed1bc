/*
 * Routes SDK log calls to android.util.Log under the single tag ADSDK, prefixing each message with
 * the caller's own tag as "[::tag::]  ".
 */
package com.evrerio.internal.utility;

import android.util.Log;

public final class VponLog {
  public final static VponLog.Logger2 logger = new VponLog.Logger2();
  public final static String TAG = "ADSDK";

  public static final String getTag() {
    return TAG;
  }

  public static final class Logger2 {

      // Verbose and debug output is disabled.
      public final int verbose(String tag, String msg) {
        return 0;
      }

      public final int verbose(String tag, String msg, Throwable e) {
        return 0;
      }

      public final int error(String tag, String msg, Throwable e) {
        // For example, error("Ads", "timeout", e) writes "[::Ads::]  timeout" with the stack trace
        // at error level under ADSDK and returns Log's result.
        return Log.e(VponLog.getTag(), "[::" + tag + "::]  " + msg, e);
      }

      public final int warning(String tag, String msg, Throwable e) {
        return Log.w(VponLog.getTag(), "[::" + tag + "::]  " + msg, e);
      }

      public final int error(String tag, String msg) {
        return Log.e(VponLog.getTag(), "[::" + tag + "::]  " + msg);
      }

      public final int info(String tag, String msg) {
        return Log.i(VponLog.getTag(), "[::" + tag + "::]  " + msg);
      }

      public final int debug(String tag, String msg) {
        return 0;
      }

      public final int warning(String tag, String msg) {
        return Log.w(VponLog.getTag(), "[::" + tag + "::]  " + msg);
      }
  }
}
