// Stand-in for a Play Billing library internal under its R8 name (the library's own internals are
// obfuscated differently and not public), for the R8 copies of Play Billing code in src/unbuilt (app/holder/ResourceHolder
// billing-logger kind, app/billing/*, app/flags/FlagHelper). Only the members called; nothing is logged to a server.
// k4_2 = an empty event message (k4_2 = binding event, z4_2 = disconnect event): n() = the default instance.
package com.google.android.gms.internal.play_billing;

public final class k4_2 {
    public static k4_2 n() {
        return new k4_2();
    }
}
