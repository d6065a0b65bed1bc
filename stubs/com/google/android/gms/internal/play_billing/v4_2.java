// Stand-in for a Play Billing library internal under its R8 name (the library's own internals are
// obfuscated differently and not public), for the R8 copies of Play Billing code in src/unbuilt (app/holder/ResourceHolder
// billing-logger kind, app/billing/*, app/flags/FlagHelper). Only the members called; nothing is logged to a server.
// v4_2 = the billing log event message; u4_2 its builder; n/o/p/r/s set its one event field; b() = its bytes.
package com.google.android.gms.internal.play_billing;

public final class v4_2 {
    Object clientInfo;
    Object event;

    public static u4_2 t() {
        return new u4_2();
    }

    public static void n(v4_2 log, e4_2 event) {
        log.event = event;
    }

    public static void o(v4_2 log, g4_2 event) {
        log.event = event;
    }

    public static void p(v4_2 log, k4_2 event) {
        log.event = event;
    }

    public static void r(v4_2 log, y4_2 event) {
        log.event = event;
    }

    public static void s(v4_2 log, z4_2 event) {
        log.event = event;
    }

    /** The encoded event; this stand-in has no wire format, so it is empty. */
    public byte[] b() {
        return new byte[0];
    }
}
