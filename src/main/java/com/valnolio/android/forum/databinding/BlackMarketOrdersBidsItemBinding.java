/*
 * Binds the views of R.layout.black_market_orders_bids_item, whose ConstraintLayout root also
 * serves as the click field. bind casts the root first, then looks up icon, paid, prices, status,
 * subtitle, time and title in that order. It throws a NullPointerException naming the first id it
 * cannot find, and when all seven are found it builds the binding through the private constructor.
 * The inflate methods only inflate the layout, optionally attach it, and delegate to bind.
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

public final class BlackMarketOrdersBidsItemBinding implements ViewBinding {
    /**
     * rootView and click end up as the same object, so getRoot() and click are interchangeable,
     * and a listener set on one is set on the other.
     */
    @NonNull
    private final ConstraintLayout rootView;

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

    private BlackMarketOrdersBidsItemBinding(@NonNull ConstraintLayout rootView,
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

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BlackMarketOrdersBidsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlackMarketOrdersBidsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching, so the parent only shapes layout parameters; when
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.black_market_orders_bids_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlackMarketOrdersBidsItemBinding bind(@NonNull View rootView) {
        int id;
        // The root cast inside this block is not guarded by any lookup check. A root of another
        // type throws ClassCastException immediately, before any id is searched, so the
        // missing-view path covers only the seven lookups that follow.
        missingId: {
            // The root layout itself serves as the click target
            ConstraintLayout click = (ConstraintLayout) rootView;

            // Unlike click, these seven views are searched beneath the root. For example, a row
            // without status reports status's resource name, and subtitle, time and title are
            // never searched.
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

            // This cast repeats the earlier one on the same object, so it cannot fail at this
            // point. click and rootView become the same reference in the new binding.
            return new BlackMarketOrdersBidsItemBinding((ConstraintLayout) rootView, click, icon,
                    paid, prices, status, subtitle, time, title);
        }
        // Reached only by a break, with id still holding the failed lookup, so the message names
        // exactly that view, as in package:id/paid.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
