/*
 * Client-side Binder proxy for the install referrer service. It marshals a request Bundle into a
 * Parcel, makes a synchronous transaction on the remote binder, and unmarshals the reply Bundle.
 */
package app.referrer.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import protocol.ProtocolVersion;

public final class ReferrerServiceProxy implements InstallReferrerInterface, IInterface {
    public final IBinder remote;

    public ReferrerServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        // Reads the field only so that its class is initialized.
        int i = ProtocolVersion.VERSION;
        // A presence flag of 1 tells the receiver that a non-null Bundle follows. A null bundle is
        // not handled and fails on the next line.
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        Parcel obtain2 = Parcel.obtain();
        try {
            // Transaction code 1 with flags 0 makes a blocking call that waits for the reply.
            this.remote.transact(1, obtain, obtain2, 0);
            // Rethrows any exception that the remote side wrote into the reply.
            obtain2.readException();
        } catch (RuntimeException e) {
            // On this path the reply is never read, so it is recycled before rethrowing. Otherwise
            // it stays open for reading below.
            obtain2.recycle();
            throw e;
        } finally {
            obtain.recycle();
        }
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        // A leading int of 0 in the reply means the service returned no Bundle.
        Bundle result = obtain2.readInt() == 0 ? null : creator.createFromParcel(obtain2);
        obtain2.recycle();
        return result;
    }
}
