/*
 * Single-method contract that builds the Fragment for a given Integer position.
 */
package app.fragment.factory;

import androidx.fragment.app.Fragment;

public interface FragmentFactory {
    Fragment createFragment(Integer position);
}
