// Stand-in for a Play Billing library internal under its R8 name (the library's own internals are
// obfuscated differently and not public), for the R8 copies of Play Billing code in src/unbuilt (app/holder/ResourceHolder
// billing-logger kind, app/billing/*, app/flags/FlagHelper). Only the members called; nothing is logged to a server.
// d_2 = the library's IInAppBillingService interface (the Play Store billing service binder).
package com.google.android.gms.internal.play_billing;

import android.os.IInterface;

public interface d_2 extends IInterface {
}
