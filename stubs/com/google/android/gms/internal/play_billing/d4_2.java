// Stand-in for a Play Billing library internal under its R8 name (the library's own internals are
// obfuscated differently and not public), for the R8 copies of Play Billing code in src/unbuilt (app/holder/ResourceHolder
// billing-logger kind, app/billing/*, app/flags/FlagHelper). Only the members called; nothing is logged to a server.
// d4_2 = the builder of e4_2: b = the message, c() = copy-on-write, d = the failure details, b() = build.
package com.google.android.gms.internal.play_billing;

public final class d4_2 {
    public Object b = new e4_2();

    public void c() {
    }

    public void d(h4_2 details) {
        ((e4_2) b).details = details;
    }

    public Object b() {
        return b;
    }
}
