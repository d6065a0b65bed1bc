/*
 * Connects a WantCommodityViewHolder to its row view: the constructor looks up each of the five
 * required views by id and assigns it to the matching field, and unbind sets them back to null.
 */
package com.valnolio.android.forum.market.commodity.dialog.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.M01TextView;

public class WantCommodityViewHolder_ViewBinding implements Unbinder {
    private WantCommodityViewHolder target;

    public WantCommodityViewHolder_ViewBinding(WantCommodityViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another class throws here, so every layout this holder
        // inflates needs all five views with these types.
        target.click = Utils.findRequiredViewAsType(source, R.id.click, "field 'click'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", M01TextView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", M01TextView.class);
        target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
        target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", ImageView.class);
    }

    @Override
    public void unbind() {
        WantCommodityViewHolder target = this.target;
        // A repeated unbind throws, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.click = null;
        target.title = null;
        target.subtitle = null;
        target.cover = null;
        target.check = null;
    }
}
