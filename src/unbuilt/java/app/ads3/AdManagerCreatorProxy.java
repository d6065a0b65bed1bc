/*
 * Client proxy for a creator service. createAdManager writes its arguments in a fixed order, sends
 * transaction 2 and returns the strong binder read from the reply parcel.
 */
package app.ads3;

import android.os.IBinder;
import android.os.Parcel;

import wrapper.ObjectWrapper;
import com.google.android.gms.internal.ads.mh_2;
import com.google.android.gms.internal.ads.rr_2;
import binder.AbstractRemoteProxy;

public final class AdManagerCreatorProxy extends AbstractRemoteProxy {
    public AdManagerCreatorProxy(IBinder delegate) {
        super(delegate, "com.google.android.gms.ads.internal.client.IAdManagerCreator", 1);
    }

    public final IBinder createAdManager(ObjectWrapper service, AdSizeInfo adSizeInfo, String appAdUnitId, rr_2 adRequestOptions, int contextId) {
        final IBinder result;
        // Field order here must match the order in which the receiving side reads them. Reordering
        // or dropping a write shifts every later field.
        Parcel result0 = this.obtainParcel();
        mh_2.e(result0, service);
        mh_2.c(result0, adSizeInfo);
        result0.writeString(appAdUnitId);
        mh_2.e(result0, adRequestOptions);
        // A fixed integer written between the options and contextId. Its position is part of the
        // wire layout.
        result0.writeInt(261710000);
        result0.writeInt(contextId);
        Parcel writeAndWait = this.transactAndRead(result0, 2);
        result = writeAndWait.readStrongBinder();
        // The reply is recycled only after the binder has been read from it. Reading from the
        // parcel after this line would use a returned parcel.
        writeAndWait.recycle();
        return result;
    }
}
