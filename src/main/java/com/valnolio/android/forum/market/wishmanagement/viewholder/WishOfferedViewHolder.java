/*
 * Inflates and holds the views of one offered-wish row. Besides the click area, title, price and
 * cover, it holds a nested RecyclerView that a controller fills with the offer's items. It chooses
 * the dark or light layout from the night setting and sets the title and price at the full font
 * size.
 */
package com.valnolio.android.forum.market.wishmanagement.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class WishOfferedViewHolder extends RecyclerView.ViewHolder {

    /**
     * Keeps the viewType passed at creation; this class does not use it.
     */
    public int containerType;

    public ConstraintLayout click;
    public TextView title;
    public TextView price;

    public ImageView cover;

    /**
     * A nested list whose layout manager and adapter are set later by WishOfferedViewController.
     */
    public RecyclerView container;

    /**
     * Returns null when activity is null, so no view is inflated.
     */
    public static WishOfferedViewHolder newInstance(Activity activity, ViewGroup parent, int viewType) {

        if (activity == null) {
            return null;
        }

        int layout;

        if (KeepParamTools.isNight(activity)) {
            layout = R.layout.black_wish_offered_item;
        } else {
            layout = R.layout.light_wish_offered_item;
        }

        LayoutInflater layoutInflater = LayoutInflater.from(activity);

        // attachToRoot is false, so parent only provides layout parameters.
        return new WishOfferedViewHolder(activity, layoutInflater.inflate(layout, parent, false), viewType);
    }

    public WishOfferedViewHolder(Activity activity, View itemView, int viewType) {
        super(itemView);

        containerType = viewType;

        click = itemView.findViewById(R.id.click);
        title = itemView.findViewById(R.id.title);
        price = itemView.findViewById(R.id.price);
        cover = itemView.findViewById(R.id.cover);
        container = itemView.findViewById(R.id.container);

        int font = KeepParamTools.font(activity);

        // Unlike the other wish-management holders, the size is not reduced: a font setting of 16
        // gives 16sp.
        title.setTextSize(font);
        price.setTextSize(font);
    }
}
