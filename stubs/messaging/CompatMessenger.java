// Stand-in for Play Services' MessengerCompat (com.google.android.gms.iid.MessengerCompat, the
// IMessengerCompat binder wrapper; not served), as the R8 copy of the messenger IPC client in app/holder/ResourceHolder
// (kind 26) builds it from a binder. Only the constructor called; it keeps the binder and sends nothing itself.
package messaging;

import android.os.IBinder;

public final class CompatMessenger {
    public final IBinder binder;

    public CompatMessenger(IBinder binder) {
        this.binder = binder;
    }
}
