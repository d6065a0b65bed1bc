/*
 * Fragment base whose onResume adds nothing to the framework default.
 */
package com.valnolio.android.forum.tools;

import androidx.fragment.app.Fragment;

public class Mobile01Fragment extends Fragment {

    @Override

    public void onResume() {

        super.onResume();


    }

}
