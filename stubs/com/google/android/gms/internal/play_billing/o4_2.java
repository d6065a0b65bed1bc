// Stand-in for a Play Billing library internal under its R8 name (the library's own internals are
// obfuscated differently and not public), for the R8 copies of Play Billing code in src/unbuilt (app/holder/ResourceHolder
// billing-logger kind, app/billing/*, app/flags/FlagHelper). Only the members called; nothing is logged to a server.
// o4_2 = the client-info message the billing logger stamps on every event.
package com.google.android.gms.internal.play_billing;

public final class o4_2 {
}
