// Stand-in for a class inside the Places SDK (com.google.android.libraries.places is not served here;
// already obfuscated in the SDK), written from its one user, app.core.AppController (the R8-merged copy
// of the SDK's request client).
// Cancellation listener of a request: cancelling the token cancels the future it holds (kinds 0 to 4 name the request).
// Only the members called there; nothing here checks or sends anything.
package com.google.android.libraries.places.internal;

import com.google.android.gms.tasks.OnTokenCanceledListener;
import java.util.concurrent.Future;

public final class zz_2 implements OnTokenCanceledListener {
    public final Object a;
    public final int b;

    public zz_2(Object future, int kind) {
        this.a = future;
        this.b = kind;
    }

    @Override
    public void onCanceled() {
        ((Future) a).cancel(false);
    }
}
