package com.valnolio.android.forum.tools;

import android.util.SparseArray;
import android.view.View;

/**
 * Gap class: list-row view lookup cache. get finds a child of a recycled row by id once and keeps
 * it in a SparseArray stored as the row's tag, so later binds of the same row skip findViewById.
 */
public class M01ViewHolder {

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int id) {
        // This cache owns the row's tag. A row whose tag holds anything else fails this cast.
        SparseArray<View> holder = (SparseArray<View>) view.getTag();
        if (holder == null) {
            holder = new SparseArray<>();
            view.setTag(holder);
        }
        View child = holder.get(id);
        if (child == null) {
            child = view.findViewById(id);
            // A missing id caches null, so its lookup repeats on every call.
            holder.put(id, child);
        }
        return (T) child;
    }
}
