// Stand-in for a Play Billing library internal under its R8 name (the library's own internals are
// obfuscated differently and not public), for the R8 copies of Play Billing code in src/unbuilt (app/holder/ResourceHolder
// billing-logger kind, app/billing/*, app/flags/FlagHelper). Only the members called; nothing is logged to a server.
// j1_2 = the library's logging/bundle helper: d/e/f write to Logcat, g builds a response bundle, b reads a result intent.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public final class j1_2 {
    /** The response code read from a billing result intent (0 = OK when the intent says so). */
    public static final class Result {
        public final int a;

        public Result(int a) {
            this.a = a;
        }
    }

    private j1_2() {
    }

    public static Result b(Intent intent, String tag) {
        if (intent == null) {
            e(tag, "Got null intent!");
            return new Result(6);
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return new Result(6);
        }
        Object code = extras.get("RESPONSE_CODE");
        return new Result(code instanceof Integer ? (Integer) code : 6);
    }

    public static void d(String tag, String message) {
        Log.v(tag, message);
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    public static void f(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static Bundle g(Object result, int reason) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", result instanceof com.android.billingclient.api.BillingResult
                ? ((com.android.billingclient.api.BillingResult) result).getResponseCode() : 6);
        bundle.putInt("LOG_REASON", reason);
        return bundle;
    }
}
