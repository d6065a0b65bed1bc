/*
 * Fills the title field of an EmptyViewHolder from the row view in the constructor and clears it
 * in unbind; the lookup fails if the view is missing or is not an M01TextView.
 */
package com.valnolio.android.forum.market.commodity.dialog.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.M01TextView;

public class EmptyViewHolder_ViewBinding implements Unbinder {
    private EmptyViewHolder target;

    public EmptyViewHolder_ViewBinding(EmptyViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", M01TextView.class);
    }

    @Override
    public void unbind() {
        EmptyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field makes any later unbind call throw.
        this.target = null;

        target.title = null;
    }
}
