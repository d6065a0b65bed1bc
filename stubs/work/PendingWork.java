package work;

/**
 * Stand-in for an internal of an unserved library under its renamed name: Crashlytics' report
 * queue, which TopicDetailLoadCallback's completion role (merged from Crashlytics) holds and hands to the
 * flush runnable. Only the type is named; no member is called, and no report is ever queued or sent.
 */
public final class PendingWork {
    private PendingWork() {}
}
