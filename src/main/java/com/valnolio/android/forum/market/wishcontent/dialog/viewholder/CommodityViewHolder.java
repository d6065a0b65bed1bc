/*
 * Builds and holds the views of one offer row in a RecyclerView. newInstance picks the dark or
 * light layout from the night-mode setting and inflates it without attaching it to the parent. The
 * constructor then looks up the click, title, button and cover views and sizes the text from the
 * user's font setting.
 */
package com.valnolio.android.forum.market.wishcontent.dialog.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class CommodityViewHolder extends RecyclerView.ViewHolder {

    public ConstraintLayout click;
    public TextView title;
    public TextView button;
    public ImageView cover;
    /**
     * Stored as given by the caller; nothing in this class reads it.
     */
    public int containerType;

    public static CommodityViewHolder newInstance(Activity ac, ViewGroup parent, int containerType) {
        // Returns null when there is no activity, so callers must handle a null holder.
        if (ac == null)
            return null;

        int layoutId;
        if (KeepParamTools.isNight(ac))
            layoutId = R.layout.black_commodity_wish_offer_item;
        else
            layoutId = R.layout.light_commodity_wish_offer_item;

        LayoutInflater inflater = LayoutInflater.from(ac);
        // attachToRoot is false because the RecyclerView attaches item views itself; the parent
        // only supplies layout params.
        View rootView = inflater.inflate(layoutId, parent, false);

        return new CommodityViewHolder(ac, rootView, containerType);
    }

    public CommodityViewHolder(Activity ac, @NonNull View itemView, int containerType) {
        super(itemView);

        this.containerType = containerType;

        click = itemView.findViewById(R.id.click);
        title = itemView.findViewById(R.id.title);
        button = itemView.findViewById(R.id.button);
        cover = itemView.findViewById(R.id.cover);

        // Sizes are offsets from the stored font value. For example, a font of 18 gives a title of
        // 16 and a button of 14, in setTextSize's default unit, sp.
        int font = KeepParamTools.font(ac);
        title.setTextSize(font - 2);
        button.setTextSize(font - 4);

    }
}
