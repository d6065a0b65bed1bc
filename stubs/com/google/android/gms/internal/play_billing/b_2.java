// Stand-in for a Play Billing library internal under its R8 name (the library's own internals are
// obfuscated differently and not public), for the R8 copies of Play Billing code in src/unbuilt (app/holder/ResourceHolder
// billing-logger kind, app/billing/*, app/flags/FlagHelper). Only the members called; nothing is logged to a server.
// b_2 = the library's IInAppBillingService proxy over the Play Store's binder. There is no Play Store here: the one call
// made on it (U2 = getSkuDetails-style request) sends nothing and fails as a remote error.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

public class b_2 implements d_2 {
    private final IBinder remote;
    private final String descriptor;

    public b_2(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public Bundle U2(int apiVersion, String packageName, String productId, String productType, Bundle extraParams) throws RemoteException {
        throw new RemoteException("Play Billing service not served here: " + descriptor);
    }
}
