// Stand-in for a Firebase Crashlytics internal (Crashlytics is not served), for the R8 copies of its
// report-sending steps in app/holder/ResourceHolder (the send-or-delete-unsent-reports continuation) and
// webbridge/MultiCallbackAdapter (the send-on-settings step). Only the members called; nothing is recorded or sent.
// ReportPersistence = the report persistence over a CrashFileStore, with its delete-every-file helper.
package crashfiles;

import java.io.File;
import java.util.List;

public final class ReportPersistence {
    public final CrashFileStore fileStore;

    public ReportPersistence(CrashFileStore fileStore) {
        this.fileStore = fileStore;
    }

    public static void deleteAll(List files) {
        for (Object file : files) {
            ((File) file).delete();
        }
    }
}
