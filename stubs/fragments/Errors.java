// Facade for the renamed static holder fragments.Errors (the first commit's fragments.BaseFragment): R8-outlined throw
// helpers, one member per call site in src/unbuilt. illegalState(fragment, suffix, prefix) = androidx Fragment's "Fragment " + this +
// " not attached to Activity" IllegalStateException (app/core/flags/MultiTask); fail() = the RemoteException that
// Play Services' MessengerIpcClient throws for a binder with an unknown interface descriptor (app/holder/ResourceHolder
// kind 26, which rethrows it unchecked).
package fragments;

import android.os.RemoteException;

public final class Errors {
    private Errors() {
    }

    public static void illegalState(Object fragment, String suffix, String prefix) {
        throw new IllegalStateException(prefix + fragment + suffix);
    }

    public static void fail() throws RemoteException {
        throw new RemoteException();
    }
}
