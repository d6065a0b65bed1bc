/*
 * Maps an Integer type code to the Fragment built for it.
 */
package com.valnolio.android.forum.tools;

import androidx.fragment.app.Fragment;

public interface PageFragmentFactory {

    Fragment createFragment(Integer type);
}
