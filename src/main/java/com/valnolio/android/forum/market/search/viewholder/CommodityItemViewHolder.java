/*
 * Inflates one commodity list row, using the night layout when KeepParamTools.isNight is true and
 * the light layout otherwise. It exposes the row's views as public fields for a controller to
 * fill. The constructor finds each view by id and sizes the title and subtitle from the user's
 * font setting. newInstance returns null when given no Activity, so callers must check the result.
 */
package com.valnolio.android.forum.market.search.viewholder;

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

    public static CommodityItemViewHolder newInstance(Activity ac, ViewGroup container, int pos) {
        if(ac == null) {
            return null;
        }

        int layout = R.layout.light_commodity_list_item;
        if(KeepParamTools.isNight(ac)) {
            layout = R.layout.black_commodity_list_item;
        }

        LayoutInflater inflater = LayoutInflater.from(ac);
        // attachToRoot is false because RecyclerView attaches the row itself; the container only
        // supplies layout parameters.
        View view = inflater.inflate(layout, container, false);
        CommodityItemViewHolder holder = new CommodityItemViewHolder(ac, view, pos);
        return holder;
    }

    public ConstraintLayout click;
    public TextView title;
    public TextView subtitle;

    public TextView price;
    public TextView mode;
    public TextView exchange;
    public TextView condition;
    public TextView time;

    public ImageView cover;
    public ImageView wish;

    /**
     * Holds the pos value passed to newInstance, unchanged.
     */
    public int containerType;

    public CommodityItemViewHolder(Activity ac, View v, int containerType) {
        super(v);

        this.containerType = containerType;

        this.click = (ConstraintLayout) v.findViewById(R.id.click);
        this.title = (TextView) v.findViewById(R.id.title);
        this.subtitle = (TextView) v.findViewById(R.id.subtitle);

        this.price = (TextView) v.findViewById(R.id.price);
        this.mode = (TextView) v.findViewById(R.id.mode);
        this.exchange = (TextView) v.findViewById(R.id.exchange);
        this.condition = (TextView) v.findViewById(R.id.condition);
        this.time = (TextView) v.findViewById(R.id.time);

        this.cover = (ImageView) v.findViewById(R.id.cover);
        this.wish = (ImageView) v.findViewById(R.id.wish);

        // The title is set 2 below the stored font size and the subtitle 4 below it, so 18 gives
        // 16 and 14. setTextSize reads these values as sp.
        int fontSize = KeepParamTools.font(ac);
        title.setTextSize(fontSize - 2);
        subtitle.setTextSize(fontSize - 4);
    }
}
