// Stand-in for a class inside the Google Mobile Ads SDK (com.google.android.gms.internal.ads is not served
// here; already obfuscated in the SDK): an owner whose lock b guards the block it runs.
// Only the members called in the files that use it; nothing here checks or sends anything.
package com.google.android.gms.internal.ads;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public class lo0 {
    public final Mutex b = MutexKt.Mutex(false);
}
