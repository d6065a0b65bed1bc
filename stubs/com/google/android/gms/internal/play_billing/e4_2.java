// Stand-in for a Play Billing library internal under its R8 name (the library's own internals are
// obfuscated differently and not public), for the R8 copies of Play Billing code in src/unbuilt (app/holder/ResourceHolder
// billing-logger kind, app/billing/*, app/flags/FlagHelper). Only the members called; nothing is logged to a server.
// e4_2 = the api-failure event message: q() = its builder d4_2, p(msg, reason) sets the failure reason.
package com.google.android.gms.internal.play_billing;

public final class e4_2 {
    int reason;
    Object details;

    public static d4_2 q() {
        return new d4_2();
    }

    public static void p(e4_2 failure, int reason) {
        failure.reason = reason;
    }
}
