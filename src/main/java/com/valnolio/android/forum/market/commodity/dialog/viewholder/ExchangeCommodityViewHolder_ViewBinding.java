/*
 * Connects an ExchangeCommodityViewHolder to its inflated row: the constructor finds each of the
 * six required views by id and writes it into the matching public field, and unbind nulls those
 * fields so the holder no longer references the view tree.
 */
package com.valnolio.android.forum.market.commodity.dialog.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.M01TextView;

public class ExchangeCommodityViewHolder_ViewBinding implements Unbinder {
    private ExchangeCommodityViewHolder target;

    public ExchangeCommodityViewHolder_ViewBinding(ExchangeCommodityViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is absent from the layout or the view
        // has another type, so both the dark and light offer layouts must contain all six ids.
        target.click = Utils.findRequiredViewAsType(source, R.id.click, "field 'click'", ConstraintLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", M01TextView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", M01TextView.class);
        target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", M01TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", M01TextView.class);
        target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    }

    @Override
    public void unbind() {
        ExchangeCommodityViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.click = null;
        target.title = null;
        target.subtitle = null;
        target.button = null;
        target.description = null;
        target.cover = null;
    }
}
