/*
 * Abstract Binder base implementing the referrer interface. Its MARKER constant is set to zero
 * when the class is initialized.
 */
package app.referrer.ipc;

import android.os.Binder;
import android.os.IInterface;

public abstract class ReferrerStubBase extends Binder implements InstallReferrerInterface, IInterface {
    public static final int MARKER;

    static {
        MARKER = 0;
    }
}
