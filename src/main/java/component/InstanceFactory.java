package component;

/**
 * Gap of the project's own (no file of the first commit holds it): makes an instance on request. Only the
 * member its one implementor, app.config2.MultiModeHandler, declares with @Override: create(), which builds a
 * factory.ComponentHolder from the pair in its target.
 */
public interface InstanceFactory {
    /**
     * Returns Object, so callers cast to the type they expect.
     */
    Object create();
}
