package tasks;

import java.util.concurrent.ExecutorService;

/**
 * Stand-in for an internal of an unserved library under its renamed name: Crashlytics' shared
 * utility executor, whose static field TopicDetailLoadCallback's completion role (merged from Crashlytics)
 * reads before its bounded wait. Only that field; it holds no executor, and nothing is run on it.
 */
public final class SharedExecutors {
    private SharedExecutors() {}

    public static final ExecutorService executor = null;
}
