package analytics;

import android.os.Bundle;

/**
 * Stand-in for Crashlytics' analytics event logger under the renamed name analytics.EventLogger
 * (Crashlytics and Firebase Analytics are not served here). Only the member its implementor calls
 * for: app.shape.FlagSupplier's logger, which skips the event when there is no Firebase Analytics.
 */
public interface EventLogger {
    void logSkippedEvent(Bundle bundle);
}
