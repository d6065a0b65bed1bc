package com.valnolio.android.forum.activities.topics;

import androidx.fragment.app.Fragment;

/**
 * Gap class: the page behind a pager's first ("back") tab. It holds no content of its own; the
 * pager adapters put it at position 0 and hide or use that tab to leave the screen.
 */
public class BackFragment extends Fragment {

    public static BackFragment newInstance() {
        return new BackFragment();
    }
}
