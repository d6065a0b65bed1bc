/*
 * Builds and holds the views of one wish-list row for a RecyclerView. It picks a dark or light
 * layout from the night setting and scales the text to the user's font size. newInstance inflates
 * the layout, and the constructor looks up the views and applies the sizes.
 */
package com.valnolio.android.forum.market.wishlist.viewholder;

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

public class WishListItemViewHolder extends RecyclerView.ViewHolder {

    public int containerType;

    public ConstraintLayout click;

    public ImageView cover;

    public TextView title;

    public TextView price;

    /**
     * Returns null when no Activity is given, so callers must check for it. The view is inflated
     * without being attached, which leaves the RecyclerView to add it.
     */
    public static WishListItemViewHolder newInstance(Activity ac, ViewGroup container, int containerType) {
        if(ac == null)
            return null;
        int resId = KeepParamTools.isNight(ac) ? R.layout.black_wish_list_item : R.layout.light_wish_list_item;
        LayoutInflater inflater = LayoutInflater.from(ac);
        return  new WishListItemViewHolder(ac, inflater.inflate(resId, container, false), containerType);
    }


    public WishListItemViewHolder(Activity ac, View itemView, int containerType){
        super(itemView);
        this.containerType = containerType;
        this.click = itemView.findViewById(R.id.click);
        this.title = itemView.findViewById(R.id.title);
        this.price = itemView.findViewById(R.id.price);
        this.cover = itemView.findViewById(R.id.cover);
        // With a font setting of 16, the title gets 15 and the price 14.
        int txtSize = KeepParamTools.font(ac);
        this.title.setTextSize(txtSize - 1);
        this.price.setTextSize(txtSize - 2);

    }

}
