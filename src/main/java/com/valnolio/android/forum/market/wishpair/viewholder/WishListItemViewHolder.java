/*
 * Holds the views of one wish-list row for a RecyclerView. The factory picks the light or dark
 * layout from the night-mode setting. The constructor looks up every child once and sizes the text
 * from the user's font setting. WishListViewController fills the title, price, time and cover, and
 * hides the edit, pair and close views.
 */
package com.valnolio.android.forum.market.wishpair.viewholder;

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
    public TextView title;
    public TextView price;
    public TextView time;
    public ImageView cover;
    public TextView edit;
    public TextView close;
    public TextView pair;

    public static WishListItemViewHolder newInstance(Activity activity, ViewGroup parent, int containerType) {
        // A null activity yields a null holder; callers must check before use.
        if (activity == null) return null;
        int resId = R.layout.light_wish_management_item;
        if (KeepParamTools.isNight(activity)) {
            resId = R.layout.black_wish_management_item;
        }
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated with attachToRoot false so the RecyclerView can add the view itself.
        View itemView = inflater.inflate(resId, parent, false);
        WishListItemViewHolder viewHolder = new WishListItemViewHolder(activity, itemView, containerType);
        return viewHolder;
    }

    public WishListItemViewHolder(Activity activity, View itemView, int containerType) {
        super(itemView);
        this.containerType = containerType;
        click = itemView.findViewById(R.id.click);
        title = itemView.findViewById(R.id.title);
        price = itemView.findViewById(R.id.price);
        time = itemView.findViewById(R.id.time);
        cover = itemView.findViewById(R.id.cover);
        edit = itemView.findViewById(R.id.edit);
        close = itemView.findViewById(R.id.close);
        pair = itemView.findViewById(R.id.pair);
        // With a font setting of 18, the title and price become 16 and the time 14, all in scaled
        // pixels.
        int font = KeepParamTools.font(activity);
        title.setTextSize(font - 2);
        price.setTextSize(font - 2);
        time.setTextSize(font - 4);
    }
}
