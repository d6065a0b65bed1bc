/*
 * Binder proxy that adds no calls of its own; its constructor hands the binder, descriptor and
 * transaction code to AbstractRemoteProxy.
 */
package app.ads3;

import android.os.IBinder;

import binder.AbstractRemoteProxy;

public final class AdServiceProxy extends AbstractRemoteProxy {
   public AdServiceProxy(IBinder delegate, String descriptor, int transactionCode) {
      super(delegate, descriptor, transactionCode);
   }
}
