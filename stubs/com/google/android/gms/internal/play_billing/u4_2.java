// Stand-in for a Play Billing library internal under its R8 name (the library's own internals are
// obfuscated differently and not public), for the R8 copies of Play Billing code in src/unbuilt (app/holder/ResourceHolder
// billing-logger kind, app/billing/*, app/flags/FlagHelper). Only the members called; nothing is logged to a server.
// u4_2 = the builder of v4_2: b = the message being built, c() = copy-on-write, d = client info, b() = build.
package com.google.android.gms.internal.play_billing;

public final class u4_2 {
    public Object b = new v4_2();

    public void c() {
    }

    public void d(o4_2 clientInfo) {
        ((v4_2) b).clientInfo = clientInfo;
    }

    public Object b() {
        return b;
    }
}
