/*
 * Connects BidDialog's annotated fields to the views of an inflated layout and clears them again
 * later. The constructor looks up each id in the given root view and casts the view to the field's
 * type. unbind sets every field to null so the dialog no longer holds the view tree.
 */
package com.valnolio.android.forum.market.commodity.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.M01TextView;

public class BidDialog_ViewBinding implements Unbinder {
    private BidDialog target;

    /**
     * findRequiredViewAsType throws when an id is missing or the view has another type, so any
     * layout BidDialog inflates must contain all nine ids with matching types.
     */
    public BidDialog_ViewBinding(BidDialog target, View source) {
        this.target = target;

        target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", M01TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", M01TextView.class);
        target.increment = Utils.findRequiredViewAsType(source, R.id.increment, "field 'increment'", M01TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", M01TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", M01TextView.class);
        target.bidPirce = Utils.findRequiredViewAsType(source, R.id.bid_pirce, "field 'bidPirce'", EditText.class);
        target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
    }

    @Override
    public void unbind() {
        BidDialog target = this.target;
        // A second unbind throws, since the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cover = null;
        target.avatar = null;
        target.username = null;
        target.title = null;
        target.increment = null;
        target.price = null;
        target.status = null;
        target.bidPirce = null;
        target.button = null;
    }
}
