/*
 * Plain Fragment whose onResume only calls the superclass.
 */
package com.valnolio.android.forum.tools;

import androidx.fragment.app.Fragment;

public class SimpleFragment extends Fragment {

    @Override
    public void onResume() {
        super.onResume();
    }
}
