/*
 * Binder proxy that declares itself an IInterface but adds no calls. Construction only passes the
 * binder, descriptor and transaction code up to AbstractRemoteProxy.
 */
package app.ads3;

import android.os.IBinder;
import android.os.IInterface;

import binder.AbstractRemoteProxy;

public final class RemoteBinderProxy extends AbstractRemoteProxy implements IInterface {

    public RemoteBinderProxy(IBinder delegate, String descriptor, int transactionCode) {
        super(delegate, descriptor, transactionCode);
    }
}
