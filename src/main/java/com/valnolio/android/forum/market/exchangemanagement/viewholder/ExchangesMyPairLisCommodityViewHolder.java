/*
 * Builds and holds the views of one commodity row in a pairing list, where the mode string picks a
 * buyer or seller row layout and the night setting picks the light or black variant of each.
 * newInstance inflates the chosen layout and hands it to the constructor, which looks up the
 * cover, title, description and price views and sizes their text from the user's font setting. The
 * mode is kept on the holder for the binding code.
 */
package com.valnolio.android.forum.market.exchangemanagement.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class ExchangesMyPairLisCommodityViewHolder extends RecyclerView.ViewHolder {
    /** The stability constant the R8-inlined adapter reads ($stable). */
    public static final int stable = 0;


    public String mode;
    public ImageView cover;
    public TextView title;
    public TextView description;
    public TextView price;

    public static ExchangesMyPairLisCommodityViewHolder newInstance(
            Activity ac,
            ViewGroup parent,
            String mode
    ){
        if ( ac == null) {
            return null;
        }

        int layout = R.layout.light_market_exchanges_my_pair_list_commodity_seller_item;

        // Only the exact string "buyer" selects the buyer layouts; null or any other value,
        // including a different letter case, falls through to the seller layouts.
        if ("buyer".equals(mode) ) {
            layout = R.layout.light_market_exchanges_my_pair_list_commodity_buyer_item;
            if (KeepParamTools.isNight(ac)) {
                layout = R.layout.black_market_exchanges_my_pair_list_commodity_buyer_item;
            }
        }else {
            if (KeepParamTools.isNight(ac)) {
                layout = R.layout.black_market_exchanges_my_pair_list_commodity_seller_item;
            }
        }

        LayoutInflater inflater = LayoutInflater.from(ac);
        // Passing false lets the parent supply layout params while the RecyclerView attaches the
        // row itself.
        View v = inflater.inflate(layout, parent, false);

        return new ExchangesMyPairLisCommodityViewHolder(ac, v, mode);
    }

    public ExchangesMyPairLisCommodityViewHolder(Activity ac, View itemView, String mode) {
        super(itemView);
        this.mode = mode;
        title = itemView.findViewById(R.id.title);
        description = itemView.findViewById(R.id.description);
        price = itemView.findViewById(R.id.price);
        cover = itemView.findViewById(R.id.cover);

        // The title takes the font value as is, and the description and price take two sp less, so
        // a value of 16 gives 16, 14 and 14.
        int font = KeepParamTools.font(ac);
        title.setTextSize(font);
        description.setTextSize(font - 2);
        price.setTextSize(font - 2);

    }
}
