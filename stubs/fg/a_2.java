// Stand-in for com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
// (Firebase Crashlytics, not served here), which the shrinker renamed fg.a_2: the report (a), its
// session id (b) and the report file (c). Only the fields CallbackDispatcher reads.
package fg;

import java.io.File;

public final class a_2 {
    public final fh.e_2 a;
    public final String b;
    public final File c;

    public a_2(fh.e_2 a, String b, File c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
