/*
 * Implements RemoteService by extending AbstractRemoteProxy, passing binder, descriptor and code
 * unchanged to its constructor.
 */
package app.service;

import android.os.IBinder;

import binder.AbstractRemoteProxy;

public final class ServiceProxy extends AbstractRemoteProxy implements RemoteService {
    public ServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
