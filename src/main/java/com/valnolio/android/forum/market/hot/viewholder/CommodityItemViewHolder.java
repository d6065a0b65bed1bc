/*
 * Builds the row holder for a market commodity list. newInstance inflates the night or light
 * layout according to KeepParamTools.isNight, and the constructor looks up each child view by id.
 * It then sizes the title and subtitle text from the user's font setting. Both layouts must
 * contain every looked-up id, since title and subtitle are used at once.
 */
package com.valnolio.android.forum.market.hot.viewholder;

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
    public ImageView wish;

    public static CommodityItemViewHolder newInstance(
            Activity activity, ViewGroup viewGroup, int typeId) {
        // A null activity gives a null holder, so callers must check the result.
        if (activity == null) {
            return null;
        }

        final int layout = (KeepParamTools.isNight(activity))
                ? R.layout.black_commodity_list_item
                : R.layout.light_commodity_list_item;

        final LayoutInflater inflater = LayoutInflater.from(activity);
        final View itemView =
                inflater.inflate(layout, viewGroup, false);
        return new CommodityItemViewHolder(activity, itemView, typeId);
    }

    public CommodityItemViewHolder(Activity activity, View itemView, int typeId) {
        super(itemView);

        // Stores the type id given by the caller, unchanged.
        containerType = typeId;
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

        // The title is 2 smaller and the subtitle 4 smaller than the setting. A font of 18 gives
        // 16 and 14 (sp, the unit setTextSize(float) uses).
        int size = KeepParamTools.font(activity);
        title.setTextSize(size - 2);
        subtitle.setTextSize(size - 4);
    }
}
