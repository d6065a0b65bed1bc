package factory;

/**
 * Gap of the project's own (no file of the first commit holds it): makes a default instance. Only
 * the member its one implementor, app.shape.FlagSupplier, declares.
 */
public interface InstanceFactory {
    /**
     * Gives a default value. Whether it is a new object on each call is up to the implementor.
     */
    Object createDefault();
}
