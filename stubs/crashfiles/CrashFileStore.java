// Stand-in for a Firebase Crashlytics internal (Crashlytics is not served), for the R8 copies of its
// report-sending steps in app/holder/ResourceHolder (the send-or-delete-unsent-reports continuation) and
// webbridge/MultiCallbackAdapter (the send-on-settings step). Only the members called; nothing is recorded or sent.
// CrashFileStore = the Crashlytics file store: its crash, reports, priority-reports and native-reports directories.
package crashfiles;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CrashFileStore {
    public final Object crashDir;
    public final Object reportsDir;
    public final Object priorityReportsDir;
    public final Object nativeReportsDir;

    public CrashFileStore(File root) {
        this.crashDir = root;
        this.reportsDir = new File(root, "reports");
        this.priorityReportsDir = new File(root, "priority-reports");
        this.nativeReportsDir = new File(root, "native-reports");
    }

    /** The listed files, or an empty list when listing failed (null). */
    public static List safeList(File[] files) {
        return files == null ? Collections.emptyList() : Arrays.asList(files);
    }
}
