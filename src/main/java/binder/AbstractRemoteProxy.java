package binder;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Gap class: the base of the client proxies for a remote service (ServiceProxy and the others
 * extend it) with the binder, the interface descriptor and the int their constructors pass. It
 * keeps what it is given; subclasses call the remote side through the binder.
 */
public class AbstractRemoteProxy implements IInterface {

    public final IBinder binder;
    public final String descriptor;
    public final int code;

    public AbstractRemoteProxy(IBinder binder, String descriptor, int code) {
        this.binder = binder;
        this.descriptor = descriptor;
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
