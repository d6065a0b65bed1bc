/*
 * Builds and holds the views of one seller row in a pairing list: a layout named want, a small
 * cover, a subtitle, a description and agree and disagree texts. newInstance chooses the light or
 * black row layout by the night setting, inflates it and hands it to the constructor, which looks
 * up each view and scales its text from the user's font setting. The container type is stored for
 * whoever binds the row.
 */
package com.valnolio.android.forum.market.exchangemanagement.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class ExchangesMyPairListSellerViewHolder extends RecyclerView.ViewHolder {
    /** The stability constant the R8-inlined adapter reads ($stable). */
    public static final int stable = 0;

    public LinearLayout want;
    public ImageView subCover;
    public TextView subtitle;
    public TextView agree;
    public TextView disagree;

    public TextView description;


    /**
     * Stored from the caller for the binding code; nothing here reads it.
     */
    public int containerType;

    public static ExchangesMyPairListSellerViewHolder newInstance(
            Activity ac,
            ViewGroup parent,
            int containerType
    ) {

        // A null Activity yields a null holder rather than an exception, so callers must check the
        // result.
        if ( ac == null) {
            return null;
        }

        int layout = R.layout.light_market_exchanges_my_pair_list_seller_item;
        if (KeepParamTools.isNight(ac)) {
            layout = R.layout.black_market_exchanges_my_pair_list_seller_item;
        }

        LayoutInflater inflater = LayoutInflater.from(ac);
        // Inflating with attachToRoot false gives the row the parent's layout params without
        // adding it, since the RecyclerView adds it itself.
        View v = inflater.inflate(layout, parent, false);

        return new ExchangesMyPairListSellerViewHolder(ac, v, containerType);
    }

    public ExchangesMyPairListSellerViewHolder(Activity ac, View itemView, int containerType) {
        super(itemView);
        this.containerType = containerType;
        want = itemView.findViewById(R.id.want);
        subCover = itemView.findViewById(R.id.subcover);
        subtitle = itemView.findViewById(R.id.subtitle);
        agree = itemView.findViewById(R.id.agree);
        disagree = itemView.findViewById(R.id.disagree);
        description = itemView.findViewById(R.id.description);

        // Sizes are sp offsets from the font value: subtitle two below, agree, disagree and
        // description four below, so 18 gives 16 and 14.
        int font = KeepParamTools.font(ac);
        subtitle.setTextSize(font - 2);
        agree.setTextSize(font - 4);
        disagree.setTextSize(font - 4);
        description.setTextSize(font - 4);
    }
}
