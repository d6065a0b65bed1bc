// Stand-in for limits.RequestLimits, the Firebase Crashlytics settings' session limits the shrinker
// renamed (Settings.SessionData; Crashlytics is not served here): how many custom exception events
// and complete sessions a report may keep.
package limits;

public final class RequestLimits {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;

    public RequestLimits(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
    }
}
