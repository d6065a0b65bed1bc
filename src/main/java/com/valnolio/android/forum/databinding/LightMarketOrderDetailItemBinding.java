/*
 * Binds one order detail row, R.layout.light_market_order_detail_item, to typed references for a
 * click container, an icon and three text views. inflate inflates the row and passes its root to
 * bind. bind finds the five children in the order click, icon, price, title, total. It then either
 * builds the binding with the root cast to FrameLayout or throws a NullPointerException naming the
 * first ID it could not find.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class LightMarketOrderDetailItemBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * A child ConstraintLayout found by R.id.click, not the root; the bids row binding instead
     * uses its root for this role.
     */
    @NonNull
    public final ConstraintLayout click;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView total;

    private LightMarketOrderDetailItemBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout click, @NonNull ImageView icon, @NonNull TextView price,
            @NonNull TextView title, @NonNull TextView total) {
        this.rootView = rootView;
        this.click = click;
        this.icon = icon;
        this.price = price;
        this.title = title;
        this.total = total;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LightMarketOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, since addView is called on it.
     */
    @NonNull
    public static LightMarketOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so this call returns the row itself, which bind needs as its
        // root; parent only supplies layout params.
        View root = inflater.inflate(R.layout.light_market_order_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LightMarketOrderDetailItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups go in alphabetical ID order, so if both icon and total are missing, the
            // error names icon.
            id = R.id.click;
            ConstraintLayout click = ViewBindings.findChildViewById(rootView, id);
            if (click == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.total;
            TextView total = ViewBindings.findChildViewById(rootView, id);
            if (total == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after all five lookups succeed; a root of another
            // type throws ClassCastException instead of the missing-view error.
            return new LightMarketOrderDetailItemBinding((FrameLayout) rootView, click, icon, price,
                    title, total);
        }
        // id holds the ID assigned just before the failed lookup, so the message names that view's
        // resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
