package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Gap class: the base of the client proxies for a remote service (ServiceProxy and the others
 * extend it) with the binder, the interface descriptor and the int their constructors pass. It
 * keeps what it is given; subclasses call the remote side through the binder: obtainParcel starts a call's
 * data with the descriptor, transactAndReadException sends it and hands back the reply (after any exception
 * the remote side wrote), transact sends it and drops the reply, transactOneway sends it one-way
 * (no reply, no wait).
 */
public class AbstractRemoteProxy implements IInterface {

    public final IBinder binder;
    public final String descriptor;
    /**
     * Kept as given; nothing in this class reads it.
     */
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

    public Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        // The remote side checks this token against its descriptor and rejects a call that lacks
        // it.
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public Parcel transactAndReadException(Parcel data, int transactionCode) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(transactionCode, data, reply, 0);
            // Rethrows an exception the remote side wrote, so the reply is recycled before that
            // exception propagates.
            reply.readException();
            // On success the caller owns the reply and must recycle it.
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            // data is recycled on every path, so callers must not touch it after the call.
            data.recycle();
        }
    }

    public void transact(Parcel data, int transactionCode) {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(transactionCode, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            // The RemoteException becomes unchecked. A RuntimeException from readException passes
            // through, and both parcels are still recycled.
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    public void transactOneway(Parcel data, int transactionCode) {
        try {
            binder.transact(transactionCode, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }
}
