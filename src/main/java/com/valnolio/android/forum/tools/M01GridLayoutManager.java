package com.valnolio.android.forum.tools;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * GridLayoutManager that survives a layout pass against an adapter that changed under it, or a
 * span size larger than the span count: the pass is dropped instead of crashing the screen.
 */
public class M01GridLayoutManager extends GridLayoutManager {

    public M01GridLayoutManager(int spanCount) {
        super(null, spanCount);
    }

    public M01GridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only these two exceptions are swallowed and logged. The skipped pass leaves the children
        // as they were until the next layout, and any other exception still propagates.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
