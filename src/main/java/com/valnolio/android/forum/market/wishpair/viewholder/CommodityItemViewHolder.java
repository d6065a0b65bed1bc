/*
 * Holds the child views of one commodity row for a RecyclerView list. The factory picks the dark
 * or light layout from the night-mode setting and inflates it. The constructor then looks up each
 * child view once and scales the title and subtitle text from the user's font setting.
 * CommoditiesViewController writes its data into these public fields.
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

public class CommodityItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Stored as given and not read anywhere in this class.
     */
    public int containerType;

    public ConstraintLayout click;
    public TextView title;
    public TextView subtitle;
    public TextView price;
    public TextView mode;
    public TextView exchange;
    public TextView condition;
    public TextView time;
    public ImageView cover;
    public TextView button;

    public static CommodityItemViewHolder newInstance(Activity activity, ViewGroup parent, int containerType) {
        // A null activity yields a null holder, which callers must handle.
        if (activity == null) return null;
        int resId = R.layout.light_commodity_wish_pair_item;
        if (KeepParamTools.isNight(activity)) {
            resId = R.layout.black_commodity_wish_pair_item;
        }
        LayoutInflater inflater = LayoutInflater.from(activity);
        // attachToRoot is false because RecyclerView attaches item views itself. The parent only
        // supplies layout parameters.
        View itemView = inflater.inflate(resId, parent, false);
        CommodityItemViewHolder viewHolder = new CommodityItemViewHolder(activity, itemView, containerType);
        return viewHolder;
    }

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
        button = itemView.findViewById(R.id.button);
        // setTextSize(float) uses scaled pixels. With a font setting of 18, the title becomes 16
        // and the subtitle 14.
        int font = KeepParamTools.font(activity);
        title.setTextSize(font - 2);
        subtitle.setTextSize(font - 4);
    }
}
