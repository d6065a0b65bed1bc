/*
 * Holds the views of one bid row. It inflates the night or light layout according to the saved
 * display mode and sets text sizes from the user's font setting.
 */
package com.valnolio.android.forum.market.bidlog.viewholder;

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

public class BidItemViewHolder extends RecyclerView.ViewHolder {

    public TextView username, price, time;
    public ImageView avatar;
    public ConstraintLayout click;
    public int containerType;

    public static BidItemViewHolder newInstance(Activity activity,
                                 ViewGroup parent, int containerType) {

        // Without an activity there is no night-mode setting and no inflater, so null is returned
        // and the caller must handle it.
        if (activity == null) {
            return null;
        }
        int layout = KeepParamTools.isNight(activity)
                ? R.layout.black_bid_item : R.layout.light_bid_item;

        LayoutInflater inflater = LayoutInflater.from(activity);
        // attachToRoot is false because the RecyclerView attaches the item view itself; parent
        // only supplies the layout parameters.
        View itemView = inflater.inflate(layout, parent, false);
        return new BidItemViewHolder(activity, itemView, containerType);
    }

    public BidItemViewHolder(Activity activity, View itemView, int containerType) {
        super(itemView);

        this.containerType = containerType;
        click = itemView.findViewById(R.id.click);
        username = itemView.findViewById(R.id.username);
        price = itemView.findViewById(R.id.price);
        time = itemView.findViewById(R.id.time);
        avatar = itemView.findViewById(R.id.avatar);

        // Sizes are offsets from the font setting. With 16, the username gets 14, the price 16 and
        // the time 12, so the price is the largest text in the row.
        int font = KeepParamTools.font(activity);

        username.setTextSize(font - 2);
        price.setTextSize(font);
        time.setTextSize(font - 4);
    }
}
