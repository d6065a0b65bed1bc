package disposables;

/**
 * Represents a disposable resource.
 */
public interface Disposable {

    /**
     * Disposes the resource.
     */
    void dispose();

    /**
     * Returns true if this resource has been disposed.
     * @return true if this resource has been disposed
     */
    boolean isDisposed();

}
