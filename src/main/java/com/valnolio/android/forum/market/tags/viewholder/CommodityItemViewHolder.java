/*
 * Builds and holds one commodity row for a RecyclerView list. newInstance picks a night or light
 * layout from KeepParamTools and inflates it. The constructor looks up the row's views once into
 * public fields for binding code to fill. It also sets the title and subtitle text sizes from a
 * font setting.
 */
package com.valnolio.android.forum.market.tags.viewholder;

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

public class CommodityItemViewHolder extends RecyclerView.ViewHolder{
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
     * Only stored here; nothing in this class reads it.
     */
    public int containerType;

    public static CommodityItemViewHolder newInstance(Activity activity, ViewGroup parent, int containerType){
        // A null activity yields null rather than a holder, so callers must check the result.
        if(activity == null)
            return null;

        int layoutId = KeepParamTools.isNight(activity)? R.layout.black_commodity_list_item : R.layout.light_commodity_list_item;
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout params.
        View view = LayoutInflater.from(activity).inflate(layoutId, parent, false);
        return new CommodityItemViewHolder(activity, view, containerType);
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
        wish = itemView.findViewById(R.id.wish);

        // Sizes are relative to the font value: a font of 16 gives a title of 14 and a subtitle of
        // 12, in setTextSize's default sp units.
        final int font = KeepParamTools.font(activity);
        title.setTextSize(font - 2);
        subtitle.setTextSize(font - 4);
    }
}
