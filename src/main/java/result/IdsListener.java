package result;

/**
 * Gap of the project's own (no file of the first commit holds it): receives a set of ids. Only the member its
 * one implementor, app.config2.MultiModeHandler, declares with @Override: handleIds(ids), given an int[].
 */
public interface IdsListener {
    /**
     * ids is typed Object; the one implementor receives an int array.
     */
    void handleIds(Object ids);
}
