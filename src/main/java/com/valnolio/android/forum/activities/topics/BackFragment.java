package com.valnolio.android.forum.activities.topics;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Gap class: the empty page behind the pagers' "back" tab (and behind any title that has no page of
 * its own). It shows nothing; picking the back tab is handled by the screen that holds the pager.
 * newInstance(title) (the search, notify, block-list and market screens) keeps the page title in the
 * arguments under "title".
 */
public class BackFragment extends Fragment {

    /**
     * This overload sets no arguments, so getArguments() is null on a page made this way.
     */
    public static BackFragment newInstance() {
        return new BackFragment();
    }

    /**
     * Keeping the title in the arguments Bundle lets it survive the fragment being recreated,
     * because Android restores the arguments but not other fields.
     */
    public static BackFragment newInstance(String title) {
        BackFragment fragment = new BackFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }
}
