/*
 * Inflates the wish form item, choosing the black or the light layout by KeepParamTools.isNight.
 * It exposes the title, price and description EditTexts and a category TextView, which
 * WishViewController fills and watches.
 */
package com.valnolio.android.forum.market.wishcompose.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class WishViewHolder extends RecyclerView.ViewHolder {


    public EditText title;
    public EditText price;
    public TextView category;
    public EditText description;

    /**
     * Returns null when no activity is given, so callers must check before binding.
     */
    public static WishViewHolder newInstance(Activity ac, ViewGroup parent) {
        if (ac == null) {
            return null;
        }

        final int lay = KeepParamTools.isNight(ac) ? R.layout.black_market_wish_compose_item :
                R.layout.light_market_wish_compose_item;

        LayoutInflater inflater = LayoutInflater.from(ac);
        View view = inflater.inflate(lay, parent, false);
        WishViewHolder holder = new WishViewHolder(view);
        return holder;
    }

    public WishViewHolder(@NonNull View view) {
        super(view);

        // Each layout variant must define all four ids; otherwise the matching field stays null
        // and WishViewController throws a NullPointerException when it uses that field.
        title = view.findViewById(R.id.title);
        price = view.findViewById(R.id.price);
        category = view.findViewById(R.id.category);
        description = view.findViewById(R.id.description);
    }

}
