package com.valnolio.android.forum.tools;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager that drops a layout pass against an adapter that changed under it instead
 * of crashing the screen.
 */
public class M01LinearLayoutManager extends LinearLayoutManager {

    public M01LinearLayoutManager(Context context) {
        super(context);
    }

    public M01LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only IndexOutOfBoundsException is caught, unlike the grid manager, which also catches
        // IllegalArgumentException. Any other failure still propagates.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
