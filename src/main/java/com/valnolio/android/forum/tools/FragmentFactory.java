/*
 * Builds the page fragment for a string key, or returns null.
 */
package com.valnolio.android.forum.tools;

import androidx.fragment.app.Fragment;

public interface FragmentFactory {

    Fragment createFragment(String parameter);
}
