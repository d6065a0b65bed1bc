package com.valnolio.android.forum.tools;

import android.content.Context;

import com.google.android.flexbox.FlexboxLayoutManager;

/**
 * Gap: the app's FlexboxLayoutManager (rows that wrap, e.g. the tag-user chips).
 */
public class M01FlexboxLayoutManager extends FlexboxLayoutManager {

    /**
     * Adds nothing to FlexboxLayoutManager; the context is only passed on.
     */
    public M01FlexboxLayoutManager(Context context) {
        super(context);
    }
}
