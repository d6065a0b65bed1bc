package fragments;

import androidx.fragment.app.FragmentActivity;

/**
 * Gap of the project's own (no file of the first commit holds it): a callback told the activity it
 * is attached to. Only the member its one implementor, app.shape.FlagSupplier, declares.
 */
public interface FragmentCallback {
    /**
     * Receives the activity it is attached to. What is kept from it is up to the implementor.
     */
    void attach(FragmentActivity activity);
}
