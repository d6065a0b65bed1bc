// Stand-in for a Play Billing library internal under its R8 name (the library's own internals are
// obfuscated differently and not public), for the R8 copies of Play Billing code in src/unbuilt (app/holder/ResourceHolder
// billing-logger kind, app/billing/*, app/flags/FlagHelper). Only the members called; nothing is logged to a server.
// i4_2 = the failure-details message: r() = its builder h4_2.
package com.google.android.gms.internal.play_billing;

public final class i4_2 {
    public static h4_2 r() {
        return new h4_2();
    }
}
