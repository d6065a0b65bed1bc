/*
 * Creates the holder for a commodity row with a clickable LinearLayout, cover and check images and
 * two text views. newInstance returns null without an activity, else inflates the dark or light
 * want_commodity layout unattached; the constructor binds the five views through ButterKnife and
 * then sets title and subtitle sizes from KeepParamTools.font.
 */
package com.valnolio.android.forum.market.commodity.dialog.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01TextView;

public class WantCommodityViewHolder extends RecyclerView.ViewHolder {
    /**
     * Type given at creation, kept for callers; not read in this class.
     */
    public int containerType;

    @BindView(R.id.click)
    public LinearLayout click;

    @BindView(R.id.title)
    public M01TextView title;

    @BindView(R.id.subtitle)
    public M01TextView subtitle;

    @BindView(R.id.cover)
    public ImageView cover;

    @BindView(R.id.check)
    public ImageView check;

    public static WantCommodityViewHolder newInstance(Activity parent, ViewGroup parentgroup, int type) {
        if (parent == null) {
            return null;
        }

        int resource = (KeepParamTools.isNight(parent)) ? R.layout.black_want_commodity_item : R.layout.light_want_commodity_item;

        LayoutInflater inflater = LayoutInflater.from(parent);
        return new WantCommodityViewHolder(parent,
                inflater.inflate(resource, parentgroup, false),
                type
        );
    }

    public WantCommodityViewHolder(Activity context, View itemView, int type) {
        super(itemView);

        this.containerType = type;

        ButterKnife.bind(this, itemView);

        // Needs the bind done first; with a base of 16, title gets 14 sp and subtitle 12 sp.
        int mainTextSize = KeepParamTools.font(context);
        this.title.setTextSize(mainTextSize - 2);
        this.subtitle.setTextSize(mainTextSize - 4);
    }
}
