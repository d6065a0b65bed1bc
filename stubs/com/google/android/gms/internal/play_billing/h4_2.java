// Stand-in for a Play Billing library internal under its R8 name (the library's own internals are
// obfuscated differently and not public), for the R8 copies of Play Billing code in src/unbuilt (app/holder/ResourceHolder
// billing-logger kind, app/billing/*, app/flags/FlagHelper). Only the members called; nothing is logged to a server.
// h4_2 = the builder of i4_2: d(code) sets the failure code.
package com.google.android.gms.internal.play_billing;

public final class h4_2 {
    public int code;

    public void d(int code) {
        this.code = code;
    }
}
