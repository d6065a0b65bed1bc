package loader;

/**
 * Gap of the project's own (no file of the first commit holds it): a suspending load, in the explicit-
 * continuation shape Java sees. Only the member its one implementor, app.config2.MultiModeHandler, declares
 * with @Override: load(continuation), which returns the first value of a state flow.
 */
public interface SuspendLoader {
    /**
     * Returns either the value or the coroutine suspended marker, so callers must handle both.
     */
    Object load(kotlin.coroutines.Continuation continuation);
}
