// Stand-in for androidx.room.p0_2, an R8-merged Runnable that the shrinker placed under the Room
// package; the case used here (kind 13) is the Google Mobile Ads event report (play-services-ads
// is not served here), handed to the xd0 stand-in.
package androidx.room;

import android.util.Pair;
import com.google.android.gms.internal.ads.xd0;

public final class p0_2 implements Runnable {
    private final xd0 reporter;
    private final String action;
    private final Pair[] extras;
    private final int kind;

    public p0_2(xd0 reporter, String action, Pair[] extras, int kind) {
        this.reporter = reporter;
        this.action = action;
        this.extras = extras;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Other kinds do nothing here, unlike the merged Runnable, which runs a body for each
        // kind.
        if (kind == 13) {
            reporter.report(action, extras);
        }
    }
}
