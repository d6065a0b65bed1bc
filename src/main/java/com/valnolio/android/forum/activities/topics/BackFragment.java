package com.valnolio.android.forum.activities.topics;

import androidx.fragment.app.Fragment;

/**
 * Gap class: the empty page behind the pagers' "back" tab (and behind any title that has no page of
 * its own). It shows nothing; picking the back tab is handled by the screen that holds the pager.
 */
public class BackFragment extends Fragment {

    public static BackFragment newInstance() {
        return new BackFragment();
    }
}
