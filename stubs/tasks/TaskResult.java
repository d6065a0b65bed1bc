package tasks;

/**
 * Stand-in for an internal of an unserved library under its renamed name: Crashlytics' report
 * with its session id, the value TopicDetailLoadCallback's completion role (merged from Crashlytics) sets
 * on its task. Only the type is named; no member is called, and no report exists in this app.
 */
public final class TaskResult {
    private TaskResult() {}
}
