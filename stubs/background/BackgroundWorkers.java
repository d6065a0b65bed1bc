package background;

import java.util.concurrent.ExecutorService;

/**
 * Stand-in for Firebase Crashlytics' CrashlyticsWorkers (Crashlytics is not served here), under the renamed name
 * background.BackgroundWorkers: app/core/AppController's type 7 (Crashlytics' UserMetadata) keeps it and submits
 * its key-serialization task to the disk-write worker. Only that member; nothing builds it here, so no task runs
 * and no key is written.
 */
public final class BackgroundWorkers {
    /** The disk-write worker. */
    public ExecutorService worker;
}
