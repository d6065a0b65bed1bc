/*
 * Inflates and holds the views of one offered-item row: the click area, title, price and cover. It
 * picks the dark or light layout from the night setting when the row is created. Its title and
 * price text is set two sizes below the user's font setting.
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

public class WishOfferedOfferViewHolder extends RecyclerView.ViewHolder {

    /**
     * Holds the viewType passed at creation; this class never reads it.
     */
    public int containerType;

    public ConstraintLayout click;
    public TextView title;
    public TextView price;

    public ImageView cover;

    /**
     * Returns null when activity is null instead of inflating a view.
     */
    public static WishOfferedOfferViewHolder newInstance(Activity activity, ViewGroup parent, int viewType) {

        if (activity == null) {
            return null;
        }

        int layout;

        if (KeepParamTools.isNight(activity)) {
            layout = R.layout.black_wish_offered_offer_item;
        } else {
            layout = R.layout.light_wish_offered_offer_item;
        }

        LayoutInflater layoutInflater = LayoutInflater.from(activity);

        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout parameters.
        return new WishOfferedOfferViewHolder(activity, layoutInflater.inflate(layout, parent, false), viewType);
    }

    public WishOfferedOfferViewHolder(Activity activity, View itemView, int viewType) {
        super(itemView);

        containerType = viewType;

        // Both layouts need these ids, because title and price are sized below without a null
        // check.
        click = itemView.findViewById(R.id.click);
        title = itemView.findViewById(R.id.title);
        price = itemView.findViewById(R.id.price);
        cover = itemView.findViewById(R.id.cover);

        int font = KeepParamTools.font(activity);

        // The size is in sp. For example, a font setting of 16 gives 14sp.
        title.setTextSize(font - 2);
        price.setTextSize(font - 2);
    }
}
