// Stand-in for com.google.android.gms.internal.ads.mx, the Google Mobile Ads background executor
// (play-services-ads is not served here): a single background thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class mx {
    public static final Executor a = Executors.newSingleThreadExecutor();
}
