/*
 * Client side of the inspector-closed callback. The event is packed into a parcel from the base
 * proxy and sent as transaction 1.
 */
package app.ads3;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.mh_2;
import binder.AbstractRemoteProxy;

public final class AdInspectorClosedProxy extends AbstractRemoteProxy implements AdInspectorClosedListener {

    @Override
    public final void onAdInspectorClosed(InspectorClosedEvent event) {
        Parcel p = this.obtainParcel();
        mh_2.c(p, event);
        // Transaction code 1 matches the only code that AdInspectorClosedStub.i4 handles. Any
        // other code there returns false.
        this.transactOneway(p, 1);
    }

    public AdInspectorClosedProxy(IBinder delegate, String descriptor, int transactionCode) {
        super(delegate, descriptor, transactionCode);
    }
}
