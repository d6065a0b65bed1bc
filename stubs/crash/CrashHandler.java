// Stand-in for a Firebase Crashlytics internal (Crashlytics is not served), for the R8 copies of its
// report-sending steps in app/holder/ResourceHolder (the send-or-delete-unsent-reports continuation) and
// webbridge/MultiCallbackAdapter (the send-on-settings step). Only the members called; nothing is recorded or sent.
// CrashHandler = the crash-reporting controller: its file store, session recorder, report sender and background worker.
package crash;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import crashfiles.CrashFileStore;
import crashfiles.ReportPersistence;

import java.util.concurrent.Executor;

public final class CrashHandler {
    /** The filter that picks the crash-marker files of the files directory. */
    public static final CrashFileFilter CRASH_FILE_FILTER = new CrashFileFilter();

    /** The recorder of sessions, holding where reports are persisted. */
    public static final class SessionRecorder {
        public final ReportPersistence persistence;

        public SessionRecorder(ReportPersistence persistence) {
            this.persistence = persistence;
        }
    }

    /** The worker whose executor runs the background steps. */
    public static final class Worker {
        public final Executor executor;

        public Worker(Executor executor) {
            this.executor = executor;
        }
    }

    /** The sender of persisted reports; there is no server here, so nothing is sent. */
    public static final class ReportCoordinator {
        public Task sendReports(Object onSent, Executor executor) {
            return Tasks.forResult(null);
        }
    }

    public final CrashFileStore fileStore;
    public final SessionRecorder sessionRecorder;
    public final ReportCoordinator reportCoordinator = new ReportCoordinator();
    public final Worker worker;
    public final TaskCompletionSource unsentReportsDone = new TaskCompletionSource();

    public CrashHandler(CrashFileStore fileStore, ReportPersistence persistence, Executor executor) {
        this.fileStore = fileStore;
        this.sessionRecorder = new SessionRecorder(persistence);
        this.worker = new Worker(executor);
    }

    /** Logs the events still pending; nothing is pending here. */
    public static Task logPendingEvents(CrashHandler handler) {
        return Tasks.forResult(null);
    }
}
