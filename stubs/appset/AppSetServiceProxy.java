package appset;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the Play services AppSet service proxy (com.google.android.gms.internal.appset, under
 * the app's renamed name; play-services-appset is not served here): the IAppSetService interface
 * over the service's binder. Callers write the request parcel themselves and transact on remote.
 */
public class AppSetServiceProxy implements IInterface {
    public final IBinder remote;

    public AppSetServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
