/*
 * Creates the holder for a commodity offer row with a clickable container, a cover image and four
 * text views. newInstance picks the dark or light offer layout from KeepParamTools.isNight and
 * inflates it unattached; the constructor binds all six views through ButterKnife, then scales
 * title, button and description from KeepParamTools.font, leaving subtitle at its layout size.
 */
package com.valnolio.android.forum.market.commodity.dialog.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01TextView;

public class ExchangeCommodityViewHolder extends RecyclerView.ViewHolder {
    /**
     * Stores the type passed at creation; nothing in this class reads it.
     */
    public int containerType;

    @BindView(R.id.click)
    public ConstraintLayout click;

    @BindView(R.id.title)
    public M01TextView title;

    @BindView(R.id.subtitle)
    public M01TextView subtitle;

    @BindView(R.id.button)
    public M01TextView button;

    @BindView(R.id.description)
    public M01TextView description;

    @BindView(R.id.cover)
    public ImageView cover;

    public static ExchangeCommodityViewHolder newInstance(Activity parent, ViewGroup parentgroup, int type) {
        if (parent == null) {
            return null;
        }

        int resource = (KeepParamTools.isNight(parent)) ? R.layout.black_commodity_exchange_offer_item : R.layout.light_commodity_exchange_offer_item;

        LayoutInflater inflater = LayoutInflater.
                from(parent);
        return new ExchangeCommodityViewHolder(parent,
                inflater.inflate(resource, parentgroup, false),
                type
        );
    }

    public ExchangeCommodityViewHolder(Activity context, View itemView, int type) {
        super(itemView);

        this.containerType = type;

        ButterKnife.bind(this, itemView);

        // Sizes come from one base value: with 16, title gets 14 sp while button and description
        // get 12 sp.
        int mainTextSize = KeepParamTools.font(context);
        this.title.setTextSize(mainTextSize - 2);
        this.button.setTextSize(mainTextSize - 4);
        this.description.setTextSize(mainTextSize - 4);
    }
}
