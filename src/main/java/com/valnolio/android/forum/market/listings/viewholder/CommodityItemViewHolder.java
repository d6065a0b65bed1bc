/*
 * Holds the views of one commodity row in a RecyclerView, inflated from a night or light layout
 * according to the saved theme setting. newInstance picks the layout and returns null when no
 * activity is given. The constructor looks up each child view by id, records the view type, and
 * sizes the title and subtitle from the saved font setting.
 */
package com.valnolio.android.forum.market.listings.viewholder;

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

    public TextView title;
    public TextView subtitle;
    public TextView price;
    public TextView condition;
    public TextView mode;
    public TextView exchange;
    public TextView time;
    public ImageView wish;
    public ImageView cover;
    public ConstraintLayout click;
    public int containerType;

    public static CommodityItemViewHolder newInstance(Activity ac, final ViewGroup parent, final int viewType) {
        if (ac == null) {
            return null;
        }

        int layoutId = KeepParamTools.isNight(ac) ? R.layout.black_commodity_list_item : R.layout.light_commodity_list_item;

        LayoutInflater inflater = LayoutInflater.from(ac);
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without adding it, which RecyclerView needs.
        View view = inflater.inflate(layoutId, parent, false);
        return new CommodityItemViewHolder(ac, view, viewType);
    }

    public CommodityItemViewHolder(Activity ac, View view, int viewType) {
        super(view);

        containerType = viewType;
        click = view.findViewById(R.id.click);
        title = view.findViewById(R.id.title);
        subtitle = view.findViewById(R.id.subtitle);
        price = view.findViewById(R.id.price);
        mode = view.findViewById(R.id.mode);
        exchange = view.findViewById(R.id.exchange);
        condition = view.findViewById(R.id.condition);
        time = view.findViewById(R.id.time);
        cover = view.findViewById(R.id.cover);
        wish = view.findViewById(R.id.wish);

        // The title is 2 and the subtitle 4 below the saved font size, so 18 gives 16 and 14. Both
        // layouts must contain the title and subtitle ids, or setTextSize is called on a null
        // view.
        int font = KeepParamTools.font(ac);
        title.setTextSize(font - 2);
        subtitle.setTextSize(font - 4);
    }
}
