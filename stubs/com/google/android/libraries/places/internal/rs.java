// Stand-in for a class inside the Places SDK (com.google.android.libraries.places is not served here;
// already obfuscated in the SDK): a site whose start is guarded by the lock e; d is its state (a
// reCAPTCHA k0_2), f the deferred it creates, g the holder whose scope runs its work.
// Only the members called in the files that use it; nothing here checks or sends anything.
package com.google.android.libraries.places.internal;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public class rs {
    public Object d = com.google.android.recaptcha.internal.k0_2.c;
    public final Mutex e = MutexKt.Mutex(false);
    public Object f;
    public Object g;
    /** Set once its keep-alive timer is scheduled (androidx.lifecycle.q_2 kind 6), so no second timer is added. */
    public boolean b;
}
