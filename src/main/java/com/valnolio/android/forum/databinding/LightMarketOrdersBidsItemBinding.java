/*
 * Binds one row of the orders and bids list to typed references: the root ConstraintLayout, which
 * also serves as the click target, an icon and six text views. inflate inflates
 * R.layout.light_market_orders_bids_item and passes its root to bind. bind looks up icon, paid,
 * prices, status, subtitle, time and title in that order. It throws a NullPointerException naming
 * the first of these that is not found.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class LightMarketOrdersBidsItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, so setting a listener through click sets it on the row's
     * root view itself.
     */
    @NonNull
    public final ConstraintLayout click;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView paid;
    @NonNull
    public final TextView prices;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;

    private LightMarketOrdersBidsItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout click, @NonNull ImageView icon, @NonNull TextView paid,
            @NonNull TextView prices, @NonNull TextView status, @NonNull TextView subtitle,
            @NonNull TextView time, @NonNull TextView title) {
        this.rootView = rootView;
        this.click = click;
        this.icon = icon;
        this.paid = paid;
        this.prices = prices;
        this.status = status;
        this.subtitle = subtitle;
        this.time = time;
        this.title = title;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LightMarketOrdersBidsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; with a null parent, the addView call
     * throws NullPointerException.
     */
    @NonNull
    public static LightMarketOrdersBidsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated row, not parent, comes back for bind.
        View root = inflater.inflate(R.layout.light_market_orders_bids_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike the other bindings, this one casts the root to ConstraintLayout before any lookup, so
     * a root of another type throws ClassCastException even when every child exists.
     */
    @NonNull
    public static LightMarketOrdersBidsItemBinding bind(@NonNull View rootView) {
        int id;
        // R.id.click is never looked up in this block, so no missing-view error can name it; icon
        // is the first ID that can be reported.
        missingId:
        {
            // The root layout itself serves as the click target.
            ConstraintLayout click = (ConstraintLayout) rootView;

            // From here on each lookup is required, and a miss leaves id set to that view's ID for
            // the throw below.
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.paid;
            TextView paid = ViewBindings.findChildViewById(rootView, id);
            if (paid == null) {
                break missingId;
            }

            id = R.id.prices;
            TextView prices = ViewBindings.findChildViewById(rootView, id);
            if (prices == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView is cast again and passed twice, once as the root and once after click, so
            // both fields end up referring to the same view.
            return new LightMarketOrdersBidsItemBinding((ConstraintLayout) rootView, click, icon, paid,
                    prices, status, subtitle, time, title);
        }
        // Reached only through a break; for example, if paid is absent, id is R.id.paid and the
        // message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
