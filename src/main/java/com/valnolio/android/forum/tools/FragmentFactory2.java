package com.valnolio.android.forum.tools;

import androidx.fragment.app.Fragment;

/**
 * Creates the Fragment that matches the given Integer type.
 */
public interface FragmentFactory2 {

    Fragment createFragment(Integer type);
}
