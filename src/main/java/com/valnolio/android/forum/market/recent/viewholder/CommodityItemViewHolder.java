/*
 * Builds and holds the views of one commodity row for a RecyclerView. The factory chooses a dark
 * or light layout from the night setting and inflates it. The constructor looks up each child view
 * by id and sizes the title and subtitle text from the saved font setting. A controller then fills
 * these public fields.
 */
package com.valnolio.android.forum.market.recent.viewholder;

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

public class CommodityItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Kept for the adapter; nothing here reads it.
     */
    public int containerType;
    public ConstraintLayout click;
    public ImageView cover, wish;
    public TextView title, subtitle, price, mode, exchange, condition, time;


    public static CommodityItemViewHolder newInstance(Activity activity, ViewGroup parent,
                                                      int containerType) {
        // With no activity there is no theme, font or inflater, so callers must handle a null
        // holder.
        if (activity == null) return null;

        int layout = R.layout.black_commodity_list_item;
        // The dark layout is the default and the light one replaces it whenever night mode is off.
        if (!KeepParamTools.isNight(activity)) {
            layout = R.layout.light_commodity_list_item;
        }

        LayoutInflater inflater = LayoutInflater.from(activity);
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View itemView = inflater.inflate(layout, parent, false);
        return new CommodityItemViewHolder(activity, itemView, containerType);
    }


    /**
     * Construct
     */
    public CommodityItemViewHolder(Activity activity, View itemView, int containerType) {
        super(itemView);

        this.containerType = containerType;
        click = itemView.findViewById(R.id.click);
        title = itemView.findViewById(R.id.title);
        subtitle = itemView.findViewById(R.id.subtitle);
        price = itemView.findViewById(R.id.price);
        mode = itemView.findViewById(R.id.mode);
        exchange = itemView.findViewById(R.id.exchange);
        condition = itemView.findViewById(R.id.condition);
        time = itemView.findViewById(R.id.time);
        cover = itemView.findViewById(R.id.cover);
        wish = itemView.findViewById(R.id.wish);

        // The title and subtitle are set relative to the user's font size in sp: a setting of 18
        // gives a 16 sp title and a 14 sp subtitle. Both layouts must define every id looked up
        // above.
        int font = KeepParamTools.font(activity);
        title.setTextSize(font - 2);
        subtitle.setTextSize(font - 4);
    }
}
