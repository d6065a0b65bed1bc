// Stand-in for a Play Billing library internal under its R8 name (the library's own internals are
// obfuscated differently and not public), for the R8 copies of Play Billing code in src/unbuilt (app/holder/ResourceHolder
// billing-logger kind, app/billing/*, app/flags/FlagHelper). Only the members called; nothing is logged to a server.
// y4_2 = a billing event message (g4_2 = purchase-state event, y4_2 = billing-error event) that callers only pass on.
package com.google.android.gms.internal.play_billing;

public final class y4_2 {
}
