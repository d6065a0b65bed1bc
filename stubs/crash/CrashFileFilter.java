// Stand-in for a Firebase Crashlytics internal (Crashlytics is not served), for the R8 copies of its
// report-sending steps in app/holder/ResourceHolder (the send-or-delete-unsent-reports continuation) and
// webbridge/MultiCallbackAdapter (the send-on-settings step). Only the members called; nothing is recorded or sent.
// CrashFileFilter = the filename filter of crash-marker files (names starting with ".ae").
package crash;

import java.io.File;
import java.io.FilenameFilter;

public final class CrashFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(".ae");
    }
}
