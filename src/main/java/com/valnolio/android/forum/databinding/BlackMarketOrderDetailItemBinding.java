/*
 * Binds the five child views of R.layout.black_market_order_detail_item, whose root is a
 * FrameLayout, to final fields. The inflate methods inflate that layout and hand its root to bind.
 * bind looks up click, icon, price, title and total in that order and throws a
 * NullPointerException naming the first id it cannot find. When all five are present, it builds
 * the binding through the private constructor.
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

public final class BlackMarketOrderDetailItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * click is found by id beneath the root, so it is a separate ConstraintLayout inside the
     * FrameLayout and not the root itself.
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

    private BlackMarketOrderDetailItemBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout click, @NonNull ImageView icon, @NonNull TextView price,
            @NonNull TextView title, @NonNull TextView total) {
        this.rootView = rootView;
        this.click = click;
        this.icon = icon;
        this.price = price;
        this.title = title;
        this.total = total;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BlackMarketOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlackMarketOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent here only supplies layout parameters. If attachToParent is true, parent must
        // be non-null for the addView call below.
        View root = inflater.inflate(R.layout.black_market_order_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlackMarketOrderDetailItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so after break missingId, id holds the first
        // absent one. For example, a tree with click and icon but no price reports price's name,
        // and title and total are never searched.
        missingId: {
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

            // The FrameLayout cast runs only after all five views were found, so a different root
            // type fails here with ClassCastException.
            return new BlackMarketOrderDetailItemBinding((FrameLayout) rootView, click, icon, price,
                    title, total);
        }
        // getResourceName turns the stored numeric id into a package:id/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
