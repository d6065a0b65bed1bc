/*
 * Bundles a FragmentActivity with a back-stack flag and a long container id; all three fields are
 * final and set once by the constructor.
 */
package app.fragment3;

import androidx.fragment.app.FragmentActivity;

public final class FragmentEntry {
    public final FragmentActivity fragment;
    public final boolean addToBackStack;
    public final long containerId;

    public FragmentEntry(FragmentActivity fragment,
                         boolean addToBackStack,
                         long containerId) {
        this.fragment = fragment;
        this.addToBackStack = addToBackStack;
        this.containerId = containerId;
    }
}
