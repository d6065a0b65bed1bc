/*
 * Fills the four public view fields of a CommodityViewHolder from a root view and clears them
 * again on unbind. ButterKnife.bind in the holder's constructor creates this object, so each id
 * and class here must match both the holder's @BindView fields and the inflated layout.
 */
package com.valnolio.android.forum.market.wish.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.M01TextView;

public class CommodityViewHolder_ViewBinding implements Unbinder {
    private CommodityViewHolder target;

    public CommodityViewHolder_ViewBinding(CommodityViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: a missing id, or a view of another class, fails with an
        // exception naming the field, so no field is left null silently.
        target.click = Utils.findRequiredViewAsType(source, R.id.click, "field 'click'", ConstraintLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", M01TextView.class);
        target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", M01TextView.class);
        target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    }

    @Override
    public void unbind() {
        CommodityViewHolder target = this.target;
        // A second unbind is an error rather than a no-op, since target is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.click = null;
        target.title = null;
        target.button = null;
        target.cover = null;
    }
}
