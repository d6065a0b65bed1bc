// Stand-in for com.google.android.gms.internal.ads.cc_2, an R8-merged class of library internals
// (not served under this name), with only the members its callers use:
//  - kind 13: ZXing's package-private BlockParsedResult as app.ui.binding.ActivityBinding's
//    general-purpose field decoder uses it: c = the decoded information (null for new cc_2(13)),
//    b = whether decoding finished.
//  - kind 9: Play Billing's internal BillingLogger as app.holder.ResourceHolder builds it:
//    c = the datatransport Transport, b = set when transport setup failed. o(event) is where the
//    library sends a log event; this stand-in sends nothing.
package com.google.android.gms.internal.ads;

public final class cc_2 {
    public final int kind;
    public boolean b;
    public Object c;

    public cc_2(int kind) {
        this.kind = kind;
    }

    public cc_2(Object c, boolean b, int kind) {
        this.kind = kind;
        this.c = c;
        this.b = b;
    }

    /** Kind 9: a billing log event; nothing is sent from here. */
    public void o(Object event) {
    }
}
