/*
 * Builds and holds the views of one buyer row in a pairing list: a layout named want, a small
 * cover, a subtitle, a description and checkout and cancel texts. newInstance picks the light or
 * black row layout, inflates it and passes it to the constructor, which finds each view and sizes
 * its text from the user's font setting. The container type is stored for the binding code.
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

public class ExchangesMyPairListBuyerViewHolder extends RecyclerView.ViewHolder {
    /** The stability constant the R8-inlined adapter reads ($stable). */
    public static final int stable = 0;


    public LinearLayout want;
    public ImageView subCover;
    public TextView subtitle;
    public TextView checkout;
    public TextView cancel;

    public TextView description;

    /**
     * Kept as given by the caller; this class only stores it.
     */
    public int containerType;

    public static ExchangesMyPairListBuyerViewHolder newInstance(
            Activity ac,
            ViewGroup parent,
            int containerType
    ) {

        // Without an Activity no layout can be inflated, so null is returned and callers must
        // handle it.
        if ( ac == null) {
            return null;
        }

        int layout = R.layout.light_market_exchanges_my_pair_list_buyer_item;
        if (KeepParamTools.isNight(ac)) {
            layout = R.layout.black_market_exchanges_my_pair_list_buyer_item;
        }

        LayoutInflater inflater = LayoutInflater.from(ac);
        // False keeps the row detached; the parent only supplies its layout params, and the
        // RecyclerView adds the row later.
        View v = inflater.inflate(layout, parent, false);

        return new ExchangesMyPairListBuyerViewHolder(ac, v, containerType);
    }

    public ExchangesMyPairListBuyerViewHolder(Activity ac, View itemView, int containerType) {
        super(itemView);
        this.containerType = containerType;
        want = itemView.findViewById(R.id.want);
        subCover = itemView.findViewById(R.id.subcover);
        subtitle = itemView.findViewById(R.id.subtitle);
        checkout = itemView.findViewById(R.id.checkout);
        cancel = itemView.findViewById(R.id.cancel);
        description = itemView.findViewById(R.id.description);

        // The subtitle sits two sp below the font value and the buttons and description four
        // below, so a value of 18 gives 16 and 14.
        int font = KeepParamTools.font(ac);
        subtitle.setTextSize(font - 2);
        checkout.setTextSize(font - 4);
        cancel.setTextSize(font - 4);
        description.setTextSize(font - 4);
    }
}
